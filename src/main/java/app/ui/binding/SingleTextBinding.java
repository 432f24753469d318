/*
 * Binds a root view and its single text_view_8 child. bind throws a NullPointerException naming
 * that id when the child is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import binding.LayoutBinding;

import androidx.viewbinding.ViewBindings;

public final class SingleTextBinding implements LayoutBinding {
  public final View rootView;

  public final TextView textView;

  /**
   * The constructor takes the text view before the root, the reverse of the field order, so
   * arguments must be passed in that order.
   */
  public SingleTextBinding(TextView textView, View rootView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public static SingleTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_8;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new SingleTextBinding(textView, rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
