/*
 * Wraps an inflated layout whose root is a LinearLayout and gives typed access to its
 * AboutInfoView and CommonTitleView children. Both inflate overloads inflate the layout and pass
 * the root to bind, which resolves each child or throws.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.CommonTitleView;
import com.lib.mine.widget.AboutInfoView;

import binding.LayoutBinding;

public final class AboutInfoBinding implements LayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AboutInfoView infoView;

  @NonNull
  public final CommonTitleView titleView;

  public AboutInfoBinding(@NonNull LinearLayout rootView, @NonNull AboutInfoView infoView,
      @NonNull CommonTitleView titleView) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.titleView = titleView;
  }

  @NonNull
  public static AboutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(2131558458, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutInfoBinding bind(@NonNull View rootView) {
    // Look up each required child in layout order; the first one missing is reported.
    int id;
    // A failed lookup breaks out with id still set to the missing view, and the message after the
    // block reports that id.
    missingId: {
      id = 2131363132;
      AboutInfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = 2131363260;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AboutInfoBinding((LinearLayout) rootView, infoView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
