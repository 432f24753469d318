/*
 * Holds typed references to a circular avatar image, two text views and a badge text found under a
 * given root view. bind looks up every required child by ID in a fixed order and stops at the
 * first missing one, throwing an exception that names it. The binding is built only when all
 * lookups succeed. getRoot returns the same root that was passed to bind, so callers attach or
 * reuse the bound tree through it.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.LayoutBinding;

import androidx.viewbinding.ViewBindings;
import com.lib.common.widget.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircleAvatarBinding implements LayoutBinding {
    /**
     * The view given to bind, stored as it is without a cast.
     */
    public final View rootView;

    public final CircleImageView avatarView;

    public final TextView nameText;

    public final TextView subText;

    public final ShapeTextView badgeText;

    public CircleAvatarBinding(
            View rootView,
            CircleImageView avatarView,
            TextView nameText,
            TextView subText,
            ShapeTextView badgeText
    ) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.subText = subText;
        this.badgeText = badgeText;
    }

    public static CircleAvatarBinding bind(View rootView) {
        int id;
        // The labelled block lets any null lookup jump straight to the error path with id still
        // holding the ID that failed.
        missingId:
        {
            // Lookup order decides which view is reported when more than one is missing: the
            // earliest in this sequence wins.
            id = 2131362264;
            ImageView chargeIconView = ViewBindings.findChildViewById(rootView, id);
            if (chargeIconView == null) {
                break missingId;
            }

            id = 2131362283;
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = 2131362841;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131362956;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            id = 2131363128;
            ShapeTextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            return new CircleAvatarBinding(rootView, avatarView, nameText, subText, badgeText);
        }
        // Only a break reaches this point, so id is the ID of the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
