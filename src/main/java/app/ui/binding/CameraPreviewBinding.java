/*
 * Wraps an already inflated layout and gives typed references to its child views. The static bind
 * method looks up seven child ids in a fixed order. The first lookup that comes back null stops
 * binding with a NullPointerException that names that id. Otherwise the found views go to the
 * constructor, and some of them are only checked for presence and never stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import binding.LayoutBinding;


public final class CameraPreviewBinding implements LayoutBinding {
  public final View rootView;

  public final Group group;

  public final ImageView imageView;

  public final TextView textView;

  public final PreviewView previewView;

  public final View overlayView;

  public CameraPreviewBinding(View rootView, Group group, ImageView imageView, TextView textView,
      PreviewView previewView, View overlayView) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.textView = textView;
    this.previewView = previewView;
    this.overlayView = overlayView;
  }

  public static CameraPreviewBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break. id
    // always holds the id of the failed lookup, because it is assigned before each search.
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.icon_left;
      ImageView iconLeftStar = ViewBindings.findChildViewById(rootView, id);
      if (iconLeftStar == null) {
        break missingId;
      }

      id = R.id.icon_right_star;
      ImageView iconRightStar = ViewBindings.findChildViewById(rootView, id);
      if (iconRightStar == null) {
        break missingId;
      }

      id = R.id.profile_name;
      ImageView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.text_coin_count;
      TextView textCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (textCoinCount == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.view_scanner;
      View viewScanner = ViewBindings.findChildViewById(rootView, id);
      if (viewScanner == null) {
        break missingId;
      }

      // Only the left icon, coin-count text, finder and scanner views reach the binding. The
      // icon_right_star and profile_name lookups only require those views to exist.
      return new CameraPreviewBinding(rootView, group, iconLeftStar, textCoinCount, viewFinder,
          viewScanner);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
