/*
 * Binds an icon and a label found under a given root into a small holder object. bind throws with
 * the resource name when either child is missing, and otherwise keeps the root it was given.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.LayoutBinding;

import androidx.viewbinding.ViewBindings;

public final class IconNameBinding implements LayoutBinding {
    public final View rootView;

    public final ImageView iconView;

    public final TextView labelView;

    public IconNameBinding(View rootView, ImageView iconView, TextView labelView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public static IconNameBinding bind(View rootView) {
        int id;
        // The icon is checked first, then the label. The first null ends the block with id set to
        // the ID of the missing view.
        missingId:
        {
            id = 2131362341;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131362775;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The root is stored without a cast, so any View type works as long as its children
            // carry both IDs.
            View view = rootView;
            return new IconNameBinding(view, iconView, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
