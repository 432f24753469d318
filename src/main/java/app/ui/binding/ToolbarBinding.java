/*
 * Binds a toolbar layout made of an icon ImageView, a title TextView, an androidx Toolbar, a
 * subtitle TextView and a divider View, plus the root. bind looks up the five children in that
 * order and either returns the binding or throws a NullPointerException naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;


public final class ToolbarBinding implements binding.LayoutBinding {
    public final View root;
    public final ImageView iconView;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final TextView subtitleText;
    public final View divider;

    public ToolbarBinding(View root, ImageView iconView, TextView titleText, Toolbar toolbar, TextView subtitleText, View divider) {
        this.root = root;
        this.iconView = iconView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    /**
     * Each lookup runs only if every earlier one succeeded; for example a found icon and title but
     * a null toolbar sets id to 2131362995 and skips subtitle and divider.
     */
    public static ToolbarBinding bind(View view) {
        int id = 0;
        ImageView iconView = ViewBindings.findChildViewById(view, R.id.icon_view_4);
        if (iconView == null) {
            id = 2131362258;
        } else {
            TextView titleText = ViewBindings.findChildViewById(view, R.id.title_text_7);
            if (titleText == null) {
                id = 2131362797;
            } else {
                Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar == null) {
                    id = 2131362995;
                } else {
                    TextView subtitleText = ViewBindings.findChildViewById(view, R.id.subtitle_text_2);
                    if (subtitleText == null) {
                        id = 2131363020;
                    } else {
                        // The divider comes from shape_layout and is typed only as View, so any
                        // view kind with that id satisfies it.
                        View divider = ViewBindings.findChildViewById(view, R.id.shape_layout);
                        if (divider == null) {
                            id = 2131363269;
                        } else {
                            // The root is stored as given, with no cast, so any View type is
                            // accepted.
                            return new ToolbarBinding(view, iconView, titleText, toolbar, subtitleText, divider);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
