/*
 * Holds typed references to nine children of a layout, including a RoundedImageView, three
 * ImageViews, a TextView, a FrameLayout, a ConstraintLayout and a ProgressBar. Unlike the other
 * bindings it offers only bind, so the caller supplies a root that was already inflated. The root
 * is stored as a plain View without a cast, so any root type is accepted as long as every required
 * child can be found beneath it.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import binding.LayoutBinding;

public final class RoundedCardBinding implements LayoutBinding {
  /**
   * Kept exactly as passed to bind; no type is imposed on it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final ImageView cornerImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView typeText;

  /**
   * Typed as View, so whatever view carries this id is accepted.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final FrameLayout warpContainer;

  @NonNull
  public final ConstraintLayout warpContainer2;

  @NonNull
  public final ProgressBar warpContainer3;

  public RoundedCardBinding(@NonNull View rootView, @NonNull RoundedImageView avatarView,
      @NonNull ImageView cornerImage, @NonNull ImageView imageView, @NonNull ImageView playImage,
      @NonNull TextView typeText, @NonNull View viewMask, @NonNull FrameLayout warpContainer,
      @NonNull ConstraintLayout warpContainer2, @NonNull ProgressBar warpContainer3) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.cornerImage = cornerImage;
    this.imageView = imageView;
    this.playImage = playImage;
    this.typeText = typeText;
    this.viewMask = viewMask;
    this.warpContainer = warpContainer;
    this.warpContainer2 = warpContainer2;
    this.warpContainer3 = warpContainer3;
  }

  @NonNull
  public static RoundedCardBinding bind(@NonNull View rootView) {
    // Look up each required child in layout order; the first one missing is reported.
    int id;
    // All nine lookups are required and run in this order. A break leaves id at the failing
    // lookup; for example, if the play image is absent, the message names the fourth id and later
    // children are never searched.
    missingId: {
      id = 2131362252;
      RoundedImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = 2131362253;
      ImageView cornerImage = ViewBindings.findChildViewById(rootView, id);
      if (cornerImage == null) {
        break missingId;
      }

      id = 2131362254;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362329;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = 2131363118;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = 2131363119;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = 2131363120;
      FrameLayout warpContainer = ViewBindings.findChildViewById(rootView, id);
      if (warpContainer == null) {
        break missingId;
      }

      id = 2131363121;
      ConstraintLayout warpContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (warpContainer2 == null) {
        break missingId;
      }

      id = 2131363245;
      ProgressBar warpContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (warpContainer3 == null) {
        break missingId;
      }

      // Every field is non-null here, because any null lookup above has already left the block.
      return new RoundedCardBinding(rootView, avatarView, cornerImage, imageView, playImage,
          typeText, viewMask, warpContainer, warpContainer2, warpContainer3);
    }
    // The message uses the resource name rather than the number, looked up through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
