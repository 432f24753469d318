/*
 * Binds a layout with an ImageView and a TextView title, keeping the root as a plain View. bind
 * resolves first_view then third_view and throws a NullPointerException naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ImageTextViewBinding implements binding.LayoutBinding {
    public final View root;
    public final ImageView iconView;
    public final TextView titleText;

    public ImageTextViewBinding(View root, ImageView iconView, TextView titleText) {
        this.root = root;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    /**
     * Example: first_view found but third_view null sets id to 2131362928, and the exception
     * message carries that resource's name from getResourceName.
     */
    public static ImageTextViewBinding bind(View view) {
        int id = 0;
        ImageView iconView = ViewBindings.findChildViewById(view, R.id.first_view);
        if (iconView == null) {
            id = 2131362300;
        } else {
            TextView titleText = ViewBindings.findChildViewById(view, R.id.third_view);
            if (titleText == null) {
                id = 2131362928;
            } else {
                return new ImageTextViewBinding(view, iconView, titleText);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
