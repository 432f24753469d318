/*
 * Binds a root view to its two required text children, first_text_6 and second_text_4, which bind
 * looks up in that order. A missing child yields a NullPointerException naming its id. There is no
 * inflate helper.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import binding.LayoutBinding;

import androidx.viewbinding.ViewBindings;

public final class TwoTextBinding implements LayoutBinding {
  public final View rootView;

  public final TextView firstText;

  public final TextView secondText;

  public TwoTextBinding(View rootView, TextView firstText, TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public static TwoTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.first_text_6;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text_4;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Both children were found. The root is stored uncast, so any root that contains these two
      // children can be bound.
      return new TwoTextBinding(rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
