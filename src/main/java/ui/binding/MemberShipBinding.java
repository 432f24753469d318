/*
 * Binds a layout rooted in a NestedScrollView and exposes nine of its children, among them a
 * CircleImageView, several TextViews, a ShapeTextView, a CommonTitleView, a MemberShipBannerView
 * and a plain View. Either inflate overload inflates the layout and hands the root to bind. bind
 * resolves twelve ids in a fixed order and either returns a binding with no null field or throws a
 * NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.CommonTitleView;
import com.lib.common.widget.ShapeTextView;
import com.lib.common.widget.banner.MemberShipBannerView;

import de.hdodenhof.circleimageview.CircleImageView;

import binding.LayoutBinding;

public final class MemberShipBinding implements LayoutBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ShapeTextView fourView;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final MemberShipBannerView warpView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View windowView;

  public MemberShipBinding(@NonNull NestedScrollView rootView, @NonNull CircleImageView avatarView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull ShapeTextView fourView, @NonNull TextView fourthText,
      @NonNull CommonTitleView titleView, @NonNull MemberShipBannerView warpView,
      @NonNull View windowView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourView = fourView;
    this.fourthText = fourthText;
    this.titleView = titleView;
    this.warpView = warpView;
    this.windowView = windowView;
  }

  @NonNull
  public static MemberShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's own root.
    // Attachment, if requested, is done by addView and then needs a non-null parent.
    View root = inflater.inflate(2131558451, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberShipBinding bind(@NonNull View rootView) {
    // Look up each required child in layout order; the first one missing is reported.
    int id;
    // Every lookup first writes its id, so after a break id holds the view that was missing. If
    // all but the last lookup succeed, the message reports the twelfth id.
    missingId: {
      id = 2131362283;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = 2131362300;
      // This ImageView and the next are required but not kept; their absence still makes bind
      // throw.
      ImageView firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = 2131362332;
      ImageView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = 2131362820;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131362893;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131362922;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131362928;
      // Required to be present like the others, though only thirdText, not this view, reaches the
      // constructor.
      TextView thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = 2131362953;
      ShapeTextView fourView = ViewBindings.findChildViewById(rootView, id);
      if (fourView == null) {
        break missingId;
      }

      id = 2131362956;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131363214;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363215;
      MemberShipBannerView warpView = ViewBindings.findChildViewById(rootView, id);
      if (warpView == null) {
        break missingId;
      }

      id = 2131363254;
      View windowView = ViewBindings.findChildViewById(rootView, id);
      if (windowView == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a NestedScrollView.
      return new MemberShipBinding((NestedScrollView) rootView, avatarView, firstText, secondText,
          thirdText, fourView, fourthText, titleView, warpView, windowView);
    }
    // The numeric id is turned into a readable resource name using the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
