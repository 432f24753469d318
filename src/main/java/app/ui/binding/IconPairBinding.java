/*
 * Binds a layout with two ImageViews and a TextView, keeping only the root and the text. bind
 * requires all three children to exist and reports the first missing one by name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class IconPairBinding implements binding.LayoutBinding {
    public final View root;
    public final TextView textView;

    public IconPairBinding(TextView textView, View root) {
        this.root = root;
        this.textView = textView;
    }

    /**
     * Order is icon_view_2, drop_arrow, text_view_9; the two ImageViews must be present for bind
     * to succeed but are not passed to the constructor.
     */
    public static IconPairBinding bind(View view) {
        int id = 0;
        ImageView scanImg = ViewBindings.findChildViewById(view, R.id.icon_view_2);
        if (scanImg == null) {
            id = 2131362241;
        } else {
            ImageView dropArrow = ViewBindings.findChildViewById(view, R.id.drop_arrow);
            if (dropArrow == null) {
                id = 2131362257;
            } else {
                TextView textView = ViewBindings.findChildViewById(view, R.id.text_view_9);
                if (textView == null) {
                    id = 2131362794;
                } else {
                    return new IconPairBinding(textView, view);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
