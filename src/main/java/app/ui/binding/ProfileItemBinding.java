/*
 * Binds the profile_item layout, whose root must be a ConstraintLayout, to ten typed child views.
 * inflate builds the layout, optionally adds it to a parent and delegates to bind. bind finds each
 * child by id in a fixed order; at the first lookup that returns null, it throws a
 * NullPointerException naming that id. The root itself is not stored, so a caller holding only
 * this binding cannot reach it through a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import binding.LayoutBinding;


import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileItemBinding implements LayoutBinding {
  public final CircleImageView avatarImage;

  public final ImageView badgeImage;

  public final ImageView iconImage;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final TextView nameText;

  public final TextView valueText;

  public final TextView labelText;

  public final TextView statusText;

  public final View dividerView;

  public ProfileItemBinding(CircleImageView avatarImage, ImageView badgeImage,
      ImageView iconImage, LinearLayout leftLayout, LinearLayout rightLayout, TextView nameText,
      TextView valueText, TextView labelText, TextView statusText, View dividerView) {
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.nameText = nameText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.statusText = statusText;
    this.dividerView = dividerView;
  }

  public static ProfileItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it directly.
   * bind receives the inflated root either way.
   */
  public static ProfileItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_view_3;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // first_image_2 is bound as badgeImage, and info_layout below is bound as rightLayout, so
      // the field names do not follow the ids.
      id = R.id.first_image_2;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.name_text_4;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // line_four_text fills labelText, and first_view_2 below fills dividerView.
      id = R.id.line_four_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.status_text_2;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.first_view_2;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, though it is not kept.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
      // Runs only once all ten children were found. The ConstraintLayout cast just above throws
      // ClassCastException before this constructor runs if the root has another type.
      return new ProfileItemBinding(avatarImage, badgeImage, iconImage, leftLayout, rightLayout,
          nameText, valueText, labelText, statusText, dividerView);
    }
    // id still holds the id whose lookup failed. For example, it is R.id.value_text if every
    // earlier lookup succeeded and that one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
