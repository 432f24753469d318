/*
 * Binds a small dialog layout with a ConstraintLayout root and exposes its two ShapeTextView
 * buttons. inflate creates the root and calls bind. bind requires three child IDs to be present
 * before it casts the root and builds the binding.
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

public final class DialogButtonsBinding implements LayoutBinding {
  @NonNull
  public final ShapeTextView firstButton;

  @NonNull
  public final ShapeTextView secondButton;

  public DialogButtonsBinding(@NonNull ShapeTextView firstButton,
      @NonNull ShapeTextView secondButton) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the root is returned unattached. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(2131558506, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // firstButton uses the same ID as cancelButton in DatePickerDialogBinding, and secondButton
      // the same ID as confirmButton there. Changing one of these IDs therefore touches both
      // layouts' bindings.
      id = 2131362778;
      ShapeTextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131362799;
      ShapeTextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131362814;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // the root view must be a ConstraintLayout
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new DialogButtonsBinding(firstButton, secondButton);
    }
    // Reached only through a break, with id set to the ID whose lookup returned null. For example,
    // if both buttons are found but the third view is not, the message names that third ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
