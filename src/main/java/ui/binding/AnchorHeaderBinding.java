/*
 * Wraps an inflated layout with a ConstraintLayout root and exposes six of its children: a
 * CommonMainColorButton, an AnchorHeaderView, an ImageView and three TextViews. inflate produces
 * the root, and bind resolves eleven ids in a fixed order. It builds the binding only when every
 * id is found; otherwise it throws a NullPointerException naming the first missing id. The root
 * itself is not kept.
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

import com.lib.common.widget.AnchorHeaderView;
import com.lib.common.widget.CommonMainColorButton;
import com.lib.common.widget.CoverView;

import binding.LayoutBinding;

public final class AnchorHeaderBinding implements LayoutBinding {
  @NonNull
  public final CommonMainColorButton button;

  @NonNull
  public final AnchorHeaderView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView imageView2;

  public AnchorHeaderBinding(@NonNull CommonMainColorButton button,
      @NonNull AnchorHeaderView imageView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ImageView imageView2) {
    this.button = button;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.imageView2 = imageView2;
  }

  @NonNull
  public static AnchorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so it gets no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's layout parameters here. attachToParent decides
    // separately whether addView runs, and a true flag with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(2131558496, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child in layout order; the first one missing is reported.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming exactly the view
    // that was not found. For example, if the button and header resolve but the third lookup
    // returns null, the message reports that third id.
    missingId: {
      id = 2131361932;
      CommonMainColorButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362284;
      AnchorHeaderView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362763;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131362765;
      // The ConstraintLayout, the label text, the two extra texts and the CoverView are looked up
      // only to enforce their presence. A missing one aborts binding just as a stored field would.
      ConstraintLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = 2131362768;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131362774;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131362943;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131362946;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = 2131362947;
      TextView extraText2 = ViewBindings.findChildViewById(rootView, id);
      if (extraText2 == null) {
        break missingId;
      }

      id = 2131363175;
      CoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = 2131363207;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The cast enforces a ConstraintLayout root and throws ClassCastException otherwise, even
      // though the binding keeps no root field.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new AnchorHeaderBinding(button, imageView, textView, textView2, textView3,
          imageView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
