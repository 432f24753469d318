/*
 * Inflates and binds the main screen layout. inflate creates the view tree, optionally attaches it
 * to a parent and passes it to bind. bind requires a tab controller, two frame containers, a text
 * view and a linear tab container before it builds the holder, and it casts the root to
 * ConstraintLayout.
 */
package ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lib.main.widget.BottomTabController;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BottomTabController tabBar;

  public final FrameLayout homeContainer;

  public final FrameLayout secondaryContainer;

  public final LinearLayout tabContainer;

  public MainBinding(ConstraintLayout rootView, BottomTabController tabBar,
      FrameLayout homeContainer, FrameLayout secondaryContainer,
      LinearLayout tabContainer) {
    this.rootView = rootView;
    this.tabBar = tabBar;
    this.homeContainer = homeContainer;
    this.secondaryContainer = secondaryContainer;
    this.tabContainer = tabContainer;
  }

  public static MainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the inflated root itself; with
    // true, inflate would return the parent. addView then attaches the root separately.
    View root = inflater.inflate(2131558448, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * As in the bottom navigation binding, id is set before each lookup, so the exception after the
   * labeled block names the first missing view, and the lookups stop at that failure.
   */
  public static MainBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131361911;
      BottomTabController tabBar =
          (BottomTabController) ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = 2131362221;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = 2131362864;
      TextView tvHomeAssetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAssetStatus == null) {
        break missingId;
      }

      id = 2131363105;
      FrameLayout secondaryContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondaryContainer == null) {
        break missingId;
      }

      id = 2131363261;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MainBinding((ConstraintLayout) rootView, tabBar, homeContainer, secondaryContainer,
          tabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
