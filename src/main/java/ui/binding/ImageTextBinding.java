/*
 * Gives typed access to an icon and a text label inside a layout whose views are added directly to
 * a container. inflate attaches the layout's children to the given parent and binds against that
 * parent. bind alone works on any root whose children carry both IDs. A missing child ends binding
 * with an exception that names the first one not found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import binding.LayoutBinding;

import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding implements LayoutBinding {
    public final View rootView;

    public final ImageView iconView;

    public final TextView labelView;

    public ImageTextBinding(View rootView, ImageView iconView, TextView labelView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    /** The widget's form: the layout's views are merged into parent, which is the root. */
    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument form attaches the inflated children, so parent must be non-null and is
        // the view that bind searches.
        inflater.inflate(R.layout.anchor_info_message_view, parent);
        return bind(parent);
    }

    public static ImageTextBinding bind(View rootView) {
        int id;
        // The icon is looked up before the label, so if both are missing only the icon's ID is
        // reported.
        missingId:
        {
            id = 2131362317;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131362904;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            return new ImageTextBinding(rootView, iconView, labelView);
        }
        // Only a break reaches this point, with id naming the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
