/*
 * Binds a layout with a ConstraintLayout root, keeping the root and its CommonTitleView. Before it
 * accepts the layout, bind also requires a FrameLayout child to exist.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.CommonTitleView;

import binding.LayoutBinding;

public final class ConstraintTitleBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  public ConstraintTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @NonNull
  public static ConstraintTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(2131558462, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintTitleBinding bind(@NonNull View rootView) {
    // Look up each required child in layout order; the first one missing is reported.
    int id;
    missingId: {
      // The FrameLayout is checked first and not kept in a field. If it is missing, id still names
      // it and the title view is never looked up.
      id = 2131361999;
      FrameLayout warpContainer = ViewBindings.findChildViewById(rootView, id);
      if (warpContainer == null) {
        break missingId;
      }

      id = 2131363285;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      return new ConstraintTitleBinding((ConstraintLayout) rootView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
