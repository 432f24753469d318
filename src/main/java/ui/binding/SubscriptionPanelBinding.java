/*
 * Binds a panel layout with a ConstraintLayout root and exposes nine views: a
 * CommonMainColorButton, five TextViews, an ImageView and two nested ConstraintLayouts. The two
 * inflate overloads create the root and delegate to bind, which requires sixteen child IDs,
 * checked in ascending order. Only when all are found is the root cast and the constructor called.
 * The first missing ID aborts with a NullPointerException naming it, so bind never returns a
 * partly filled binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import binder.LayoutBinding;

import com.lib.common.widget.CommonMainColorButton;

public final class SubscriptionPanelBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CommonMainColorButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView discountText;

  /**
   * Parameters follow bind's lookup order. With five TextView and two ConstraintLayout parameters,
   * a swapped argument compiles and silently wires the wrong view, so keep calls aligned with that
   * order.
   */
  public SubscriptionPanelBinding(@NonNull CommonMainColorButton submitButton,
      @NonNull TextView discountText, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView iconImage, @NonNull TextView priceText, @NonNull TextView periodText,
      @NonNull TextView footnoteText, @NonNull TextView titleText,
      @NonNull ConstraintLayout footerLayout) {
    this.footerLayout = footerLayout;
    this.footnoteText = footnoteText;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.periodText = periodText;
    this.priceText = priceText;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.discountText = discountText;
  }

  @NonNull
  public static SubscriptionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned View the layout's own root for bind. The addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558533, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPanelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131361925;
      CommonMainColorButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131362192;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      // headerLayout and the next lookup use consecutive IDs, as do several pairs below. The order
      // of checks, not the numbers, decides which absent view is reported first.
      id = 2131362200;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362201;
      TextView periodTitleText = ViewBindings.findChildViewById(rootView, id);
      if (periodTitleText == null) {
        break missingId;
      }

      id = 2131362225;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131362226;
      TextView reminderText = ViewBindings.findChildViewById(rootView, id);
      if (reminderText == null) {
        break missingId;
      }

      id = 2131362255;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362549;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131362550;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131362568;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131362569;
      ConstraintLayout priceTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceTextLayout == null) {
        break missingId;
      }

      // paymentAmountText shares its ID with a required view in TitledListBinding. Each binding
      // searches only its own root, so the shared ID does not clash.
      id = 2131362913;
      TextView paymentAmountText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountText == null) {
        break missingId;
      }

      id = 2131362961;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = 2131362962;
      TextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      id = 2131363056;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363057;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // the root view must be a ConstraintLayout
      ConstraintLayout root = (ConstraintLayout) rootView;
      // All sixteen lookups succeeded to get here. The cast above throws ClassCastException for a
      // root that is not a ConstraintLayout, before any binding exists.
      return new SubscriptionPanelBinding(submitButton, discountText, headerLayout, iconImage,
          priceText, periodText, footnoteText, titleText, footerLayout);
    }
    // For example, if the panel lacks the view checked fourth, id still holds that fourth ID and
    // the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
