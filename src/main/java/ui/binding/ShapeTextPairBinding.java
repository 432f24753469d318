/*
 * Binds a layout with a ConstraintLayout root holding two ShapeTextViews and TextViews. inflate
 * creates the root, and bind checks four ids but keeps only three views. It throws a
 * NullPointerException for the first id it cannot find.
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

import com.lib.common.widget.ShapeTextView;

import binding.LayoutBinding;

public final class ShapeTextPairBinding implements LayoutBinding {
  @NonNull
  public final ShapeTextView firstView;

  @NonNull
  public final ShapeTextView secondView;

  @NonNull
  public final TextView textView;

  public ShapeTextPairBinding(@NonNull ShapeTextView firstView, @NonNull ShapeTextView secondView,
      @NonNull TextView textView) {
    this.firstView = firstView;
    this.secondView = secondView;
    this.textView = textView;
  }

  @NonNull
  public static ShapeTextPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeTextPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and appended to parent only when asked, so setting
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(2131558502, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeTextPairBinding bind(@NonNull View rootView) {
    // Look up each required child in layout order; the first one missing is reported.
    int id;
    // A break lands after this block with id holding the failed lookup. For example, if both
    // ShapeTextViews resolve but the first TextView does not, the message reports the third id.
    missingId: {
      id = 2131362778;
      ShapeTextView firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = 2131362805;
      ShapeTextView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = 2131362944;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131362946;
      // This second TextView must exist for binding to succeed, yet it is not passed to the
      // constructor.
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast rejects a root of any other type with ClassCastException, and the root itself is
      // not retained.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new ShapeTextPairBinding(firstView, secondView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
