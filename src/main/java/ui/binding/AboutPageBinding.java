/*
 * Inflates or wraps a layout resource and exposes four of its child views as final fields, so
 * callers avoid repeated lookups. Both inflate overloads end in bind. bind checks five required
 * child IDs in a fixed order, casts the root to LinearLayout and passes the views it found to the
 * constructor. Any absent ID stops binding with a NullPointerException naming that resource.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import binder.LayoutBinding;

import com.lib.common.widget.CommonTitleView;
import com.lib.mine.widget.AboutInfoView;

public final class AboutPageBinding implements LayoutBinding {
  @NonNull
  public final AboutInfoView aboutFirst;

  @NonNull
  public final AboutInfoView aboutSecond;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView versionText;

  /**
   * Parameters come in the order bind finds the views, not field order. The two AboutInfoView
   * arguments share a type, so swapping them still compiles and wires the wrong view.
   */
  public AboutPageBinding(@NonNull TextView versionText, @NonNull CommonTitleView titleBar,
      @NonNull AboutInfoView aboutFirst, @NonNull AboutInfoView aboutSecond) {
    this.aboutFirst = aboutFirst;
    this.aboutSecond = aboutSecond;
    this.titleBar = titleBar;
    this.versionText = versionText;
  }

  @NonNull
  public static AboutPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent for the root's layout params
    // while still returning the layout's own root, which bind needs; attaching is then done by
    // hand. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(2131558547, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutPageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131362310;
      ImageView appIconImage = ViewBindings.findChildViewById(rootView, id);
      if (appIconImage == null) {
        break missingId;
      }

      id = 2131362958;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = 2131363072;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131363244;
      AboutInfoView aboutFirst = ViewBindings.findChildViewById(rootView, id);
      if (aboutFirst == null) {
        break missingId;
      }

      id = 2131363286;
      AboutInfoView aboutSecond = ViewBindings.findChildViewById(rootView, id);
      if (aboutSecond == null) {
        break missingId;
      }

      // the root view must be a LinearLayout
      LinearLayout root = (LinearLayout) rootView;
      return new AboutPageBinding(versionText, titleBar, aboutFirst, aboutSecond);
    }
    // id still holds the ID whose lookup failed, because each break leaves the block right after a
    // null result. For example, if the third lookup fails, the message names the ID used for the
    // CommonTitleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
