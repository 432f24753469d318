/*
 * Gives typed access to the views of the profile_card layout, whose root must be a FrameLayout.
 * inflate creates the layout, optionally adds it to a parent, then hands the root to bind. bind
 * searches fifteen child ids in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Only eight of the found views, plus
 * the root, are stored.
 */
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

  /**
   * Inflates without a parent, so the root's layout_ attributes produce no LayoutParams until the
   * view is added somewhere.
   */
  public static ProfileCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself rather than the parent.
    // When attachToParent is true, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileCardBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves the failing id there for the
    // message after the block. All later lookups are skipped.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.avatar_view_3;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The badge and icon images, and every line_* text except line_five_text and
      // line_title_text, are only required to exist. They are not kept in the binding.
      id = R.id.badge_image_3;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.line_five_text;
      TextView lineFiveText = ViewBindings.findChildViewById(rootView, id);
      if (lineFiveText == null) {
        break missingId;
      }

      id = R.id.line_four_text;
      TextView lineFourText = ViewBindings.findChildViewById(rootView, id);
      if (lineFourText == null) {
        break missingId;
      }

      id = R.id.line_six_text;
      TextView lineSixText = ViewBindings.findChildViewById(rootView, id);
      if (lineSixText == null) {
        break missingId;
      }

      id = R.id.line_three_text;
      TextView lineThreeText = ViewBindings.findChildViewById(rootView, id);
      if (lineThreeText == null) {
        break missingId;
      }

      id = R.id.line_title_text;
      TextView lineTitleText = ViewBindings.findChildViewById(rootView, id);
      if (lineTitleText == null) {
        break missingId;
      }

      id = R.id.line_two_text;
      TextView lineTwoText = ViewBindings.findChildViewById(rootView, id);
      if (lineTwoText == null) {
        break missingId;
      }

      id = R.id.line_xtext;
      TextView lineXText = ViewBindings.findChildViewById(rootView, id);
      if (lineXText == null) {
        break missingId;
      }

      id = R.id.first_view_2;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.second_view_3;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.third_view_2;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      // line_five_text becomes titleText and line_title_text becomes subtitleText. The cast throws
      // ClassCastException if the root is not a FrameLayout, but only after every child was found.
      return new ProfileCardBinding((FrameLayout) rootView, container, avatarImage, infoLayout,
          lineFiveText, lineTitleText, firstView, secondView, thirdView);
    }
    // Runs only after a break. For example, if R.id.info_layout is absent, the first four lookups
    // pass, id holds R.id.info_layout, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
