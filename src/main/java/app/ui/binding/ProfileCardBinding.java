package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import binding.LayoutBinding;


import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The root must be a FrameLayout. The cast happens only after all fifteen lookups succeed, so a
 * wrong root type shows up as ClassCastException.
 */
public final class ProfileCardBinding implements LayoutBinding {
  public final FrameLayout rootView;

  public final ConstraintLayout container;

  public final CircleImageView avatarImage;

  public final LinearLayout infoLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View firstView;

  public final View secondView;

  public final View thirdView;

  public ProfileCardBinding(FrameLayout rootView, ConstraintLayout container,
      CircleImageView avatarImage, LinearLayout infoLayout, TextView titleText,
      TextView subtitleText, View firstView, View secondView, View thirdView) {
    this.rootView = rootView;
    this.container = container;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  public static ProfileCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent provides layout params only, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558639, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileCardBinding bind(View rootView) {
    int id;
    // Fifteen ids are checked in this order and all are required, but only eight of the views are
    // kept in fields. id tracks the current lookup so the message names the first missing one.
    missingId: {
      id = 2131361968;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362365;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362369;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131362373;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362404;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131363016;
      TextView lineFiveText = ViewBindings.findChildViewById(rootView, id);
      if (lineFiveText == null) {
        break missingId;
      }

      id = 2131363023;
      TextView lineFourText = ViewBindings.findChildViewById(rootView, id);
      if (lineFourText == null) {
        break missingId;
      }

      id = 2131363026;
      TextView lineSixText = ViewBindings.findChildViewById(rootView, id);
      if (lineSixText == null) {
        break missingId;
      }

      id = 2131363027;
      TextView lineThreeText = ViewBindings.findChildViewById(rootView, id);
      if (lineThreeText == null) {
        break missingId;
      }

      id = 2131363028;
      TextView lineTitleText = ViewBindings.findChildViewById(rootView, id);
      if (lineTitleText == null) {
        break missingId;
      }

      id = 2131363029;
      TextView lineTwoText = ViewBindings.findChildViewById(rootView, id);
      if (lineTwoText == null) {
        break missingId;
      }

      id = 2131363030;
      TextView lineXText = ViewBindings.findChildViewById(rootView, id);
      if (lineXText == null) {
        break missingId;
      }

      id = 2131363099;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = 2131363102;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = 2131363127;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      // Fields are filled by position, not by name. titleText gets the view looked up as
      // lineFiveText, and subtitleText gets the one looked up as lineTitleText.
      return new ProfileCardBinding((FrameLayout) rootView, container, avatarImage, infoLayout,
          lineFiveText, lineTitleText, firstView, secondView, thirdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
