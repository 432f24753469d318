/*
 * Holds typed references to the views of the anchor_profile layout so callers reach them through
 * fields instead of id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves each required child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. Only when all lookups succeed does it cast the root to
 * FrameLayout and call the constructor, so a returned binding has every field set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.common.widget.CostTextView;
import com.lib.mine.widget.AnchorAlbumView;
import com.lib.mine.widget.AnchorGiftReceivedView;
import com.lib.mine.widget.AnchorInfoVideoView;
import com.lib.mine.widget.AnchorInfoView;
import com.lib.mine.widget.AnchorLanguageView;

/**
 * All thirteen fields are final and assigned once in the constructor, and bind passes only views
 * it has already checked for null.
 */
public final class AnchorProfileBinding implements binding.LayoutBinding {
  @NonNull
  public final AnchorAlbumView albumView;

  @NonNull
  public final LinearLayoutCompat actionsLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AnchorGiftReceivedView giftReceivedView;

  @NonNull
  public final AnchorInfoVideoView videoView;

  @NonNull
  public final AnchorInfoView infoView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AnchorLanguageView languageView;

  @NonNull
  public final CostTextView priceText;

  /**
   * The parameter order differs from the field order, and bind passes arguments by position;
   * backgroundImage and coverImage share ImageView, and badgeImage and closeButton share
   * AppCompatImageView, so reordering either pair would still compile but bind the wrong views.
   */
  public AnchorProfileBinding(@NonNull ImageView backgroundImage,
      @NonNull ImageView coverImage, @NonNull AppCompatImageView badgeImage,
      @NonNull AppCompatTextView nameText, @NonNull CostTextView priceText,
      @NonNull AnchorAlbumView albumView, @NonNull LinearLayoutCompat actionsLayout,
      @NonNull AnchorGiftReceivedView giftReceivedView, @NonNull AnchorInfoView infoView,
      @NonNull LinearLayout contentLayout, @NonNull AnchorLanguageView languageView,
      @NonNull AppCompatImageView closeButton, @NonNull AnchorInfoVideoView videoView) {
    this.albumView = albumView;
    this.actionsLayout = actionsLayout;
    this.backgroundImage = backgroundImage;
    this.badgeImage = badgeImage;
    this.coverImage = coverImage;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.giftReceivedView = giftReceivedView;
    this.videoView = videoView;
    this.infoView = infoView;
    this.nameText = nameText;
    this.languageView = languageView;
    this.priceText = priceText;
  }

  @NonNull
  public static AnchorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to resolve the root's layout_ attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so it can supply layout parameters for the root, but attachToRoot
    // stays false so inflate returns the root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.anchor_profile, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each successful lookup falls through to the next; a break skips the return and reaches the
    // throw with id holding the last id tried. For example, if badgeImage is absent, the first
    // four lookups succeed, id becomes R.id.badgeImage, and the message names that resource.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, R.id.backgroundImage);
      if (backgroundImage == null) {
        break missingId;
      }

      // iconImage, animationView and flowLayout are not stored in the binding, but a layout
      // lacking any of them still makes bind throw.
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iconImage);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animationView);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, R.id.coverImage);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, R.id.badgeImage);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      Space flowLayout = ViewBindings.findChildViewById(rootView, R.id.flowLayout);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, R.id.nameText);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      CostTextView priceText = ViewBindings.findChildViewById(rootView, R.id.priceText);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.albumView;
      AnchorAlbumView albumView = ViewBindings.findChildViewById(rootView, R.id.albumView);
      if (albumView == null) {
        break missingId;
      }

      id = R.id.actionsLayout;
      LinearLayoutCompat actionsLayout = ViewBindings.findChildViewById(rootView, R.id.actionsLayout);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.giftReceivedView;
      AnchorGiftReceivedView giftReceivedView = ViewBindings.findChildViewById(rootView, R.id.giftReceivedView);
      if (giftReceivedView == null) {
        break missingId;
      }

      id = R.id.infoView;
      AnchorInfoView infoView = ViewBindings.findChildViewById(rootView, R.id.infoView);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.languageView;
      AnchorLanguageView languageView = ViewBindings.findChildViewById(rootView, R.id.languageView);
      if (languageView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
      if (closeButton == null) {
        break missingId;
      }

      // videoView is the last of sixteen required lookups; getting past this check means every one
      // of them succeeded.
      id = R.id.videoView;
      AnchorInfoVideoView videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);
      if (videoView == null) {
        break missingId;
      }

      // The root view must be a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;
      // The FrameLayout cast above runs only after every child lookup, so a root that is also
      // missing a child reports the missing id rather than a ClassCastException.
      return new AnchorProfileBinding(backgroundImage, coverImage, badgeImage, nameText,
          priceText, albumView, actionsLayout, giftReceivedView, infoView, contentLayout,
          languageView, closeButton, videoView);
    }
    // getResourceName gives the full package:type/entry form of the id that was being looked up
    // when the break fired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
