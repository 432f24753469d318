/*
 * Wraps a layout whose root is itself a MiniFaceView, so binding needs no child lookups, only a
 * null check and a cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import binding.LayoutBinding;

import com.lib.live.widget.MiniFaceView;

public final class MiniFaceBinding implements LayoutBinding {
  public final MiniFaceView rootView;

  public MiniFaceBinding(MiniFaceView rootView) {
    this.rootView = rootView;
  }

  public static MiniFaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MiniFaceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while still not attaching
    // it. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.mini_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MiniFaceBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    MiniFaceView faceView = (MiniFaceView) rootView;

    return new MiniFaceBinding(faceView);
  }
}
