/*
 * Gives typed access to five children of a layout with a FrameLayout root: a ShapeableImageView,
 * two ImageViews, a LinearLayout and a TextView. The binding can be created by inflating the
 * layout or by binding an existing root; VideoSegmentBinding does the latter for a nested copy of
 * this layout. In both cases bind checks the ids in order and throws on the first absent one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import binding.LayoutBinding;

public final class ImageOverlayItemBinding implements LayoutBinding {
  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView view;

  public ImageOverlayItemBinding(@NonNull ShapeableImageView avatarView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull LinearLayout linearLayout, @NonNull TextView view) {
    this.avatarView = avatarView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.linearLayout = linearLayout;
    this.view = view;
  }

  @NonNull
  public static ImageOverlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageOverlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout parameters. addView
    // then attaches it only on request, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(2131558657, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageOverlayItemBinding bind(@NonNull View rootView) {
    // Look up each required child in layout order; the first one missing is reported.
    int id;
    // Lookups search below rootView. When one returns null, the break skips the constructor and id
    // identifies that child; for example, it is the LinearLayout's id if the first three children
    // were found.
    missingId: {
      id = 2131362365;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = 2131362366;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131362370;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131362405;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131363025;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException. The root is not
      // stored in the binding.
      FrameLayout rootLayout = (FrameLayout) rootView;
      return new ImageOverlayItemBinding(avatarView, firstImage, secondImage, linearLayout, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
