/*
 * Wraps an inflated avatar layout, holding its root, a CircleImageView avatar and a badge
 * ImageView; bind resolves both children from a root view and throws a NullPointerException naming
 * the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarBinding implements binding.LayoutBinding {
    public final View root;
    public final CircleImageView avatarImage;
    public final ImageView badgeImage;

    public AvatarBinding(View root, CircleImageView avatarImage, ImageView badgeImage) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
    }

    /**
     * Avatar is checked before badge, so if both are missing only the avatar's id is reported.
     * Example: avatar found but badge null sets id to 2131363147, whose resource name goes into
     * the exception message.
     */
    public static AvatarBinding bind(View view) {
        int id = 0;
        CircleImageView avatarImage = ViewBindings.findChildViewById(view, R.id.avatar_image);
        if (avatarImage == null) {
            id = 2131363146;
        } else {
            ImageView badgeImage = ViewBindings.findChildViewById(view, R.id.badge_image_4);
            if (badgeImage == null) {
                id = 2131363147;
            } else {
                return new AvatarBinding(view, avatarImage, badgeImage);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
