/*
 * Binds a dialog layout with a ConstraintLayout root, holding day, month and year wheel views, two
 * ShapeTextView buttons and two plain divider views. The inflate overloads produce the root view
 * and hand it to bind, which looks up ten required IDs in a fixed order and stops at the first one
 * absent. Only after all ten are found does it cast the root and call the constructor, so a
 * binding returned by bind never carries a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import binder.LayoutBinding;

import com.lib.common.widget.ShapeTextView;
import com.zyyoona7.picker.ex.WheelDayView;
import com.zyyoona7.picker.ex.WheelMonthView;
import com.zyyoona7.picker.ex.WheelYearView;

public final class DatePickerDialogBinding implements LayoutBinding {
  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final WheelDayView dayWheel;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final WheelMonthView monthWheel;

  @NonNull
  public final WheelYearView yearWheel;

  /**
   * Arguments come in lookup order, not field order. cancelButton/confirmButton and
   * topDivider/bottomDivider are same-typed pairs, so mixing them up still compiles and wires the
   * wrong view.
   */
  public DatePickerDialogBinding(@NonNull WheelDayView dayWheel,
      @NonNull WheelMonthView monthWheel, @NonNull WheelYearView yearWheel,
      @NonNull ShapeTextView cancelButton, @NonNull ShapeTextView confirmButton,
      @NonNull View topDivider, @NonNull View bottomDivider) {
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.dayWheel = dayWheel;
    this.monthWheel = monthWheel;
    this.yearWheel = yearWheel;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned View is the layout root rather than parent. The
    // manual addView below then attaches it, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(2131558503, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each lookup searches only below rootView, so a view with this ID elsewhere in the window
      // does not count. A rootView that is not a ViewGroup makes this first lookup fail.
      id = 2131362020;
      WheelDayView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = 2131362021;
      WheelMonthView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = 2131362022;
      WheelYearView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      id = 2131362557;
      ConstraintLayout wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }

      id = 2131362778;
      ShapeTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131362799;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362814;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363160;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131363161;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = 2131363259;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // the root view must be a ConstraintLayout
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new DatePickerDialogBinding(dayWheel, monthWheel, yearWheel, cancelButton,
          confirmButton, topDivider, bottomDivider);
    }
    // Resolving the name needs the ID to exist in rootView's resources; otherwise getResourceName
    // throws Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
