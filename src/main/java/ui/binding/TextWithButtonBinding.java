/*
 * Binds a layout with a FrameLayout root holding one TextView and one ShapeTextView, both exposed
 * as fields. inflate creates the root and passes it to bind, which requires both IDs and then
 * casts the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.ShapeTextView;
import binder.LayoutBinding;

public final class TextWithButtonBinding implements LayoutBinding {
  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final TextView labelText;

  /**
   * labelText comes first to match lookup order, although actionButton is declared first.
   */
  public TextWithButtonBinding(@NonNull TextView labelText,
      @NonNull ShapeTextView actionButton) {
    this.actionButton = actionButton;
    this.labelText = labelText;
  }

  @NonNull
  public static TextWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned View the layout root. addView then needs a non-null parent.
    View root = inflater.inflate(2131558526, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextWithButtonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131362916;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363145;
      ShapeTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // the root view must be a FrameLayout
      FrameLayout root = (FrameLayout) rootView;
      // A root that is not a FrameLayout throws ClassCastException at the cast above, before
      // construction.
      return new TextWithButtonBinding(labelText, actionButton);
    }
    // If labelText is absent, id holds its ID and actionButton is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
