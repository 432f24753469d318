/*
 * Binds a compound widget whose layout is merged straight into a parent. It keeps that parent as
 * the root and holds its text view. An image child must also be present for bind to succeed.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import layout.LayoutBinding;

public final class IconLabelBinding implements LayoutBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView textView;

    public IconLabelBinding(@NonNull TextView textView, @NonNull View view) {
        this.rootView = view;
        this.textView = textView;
    }

    /** The widget's form: the layout's views are merged into parent, which is the root. */
    public static IconLabelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Without an attach flag this call attaches the inflated views to parent, so bind then
        // searches parent itself.
        inflater.inflate(R.layout.about_info_view, parent);
        return bind(parent);
    }

    @NonNull
    public static IconLabelBinding bind(@NonNull View view) {
        // Reported if the image lookup fails; it is replaced before the text view lookup.
        int id = 2131362235;

        ImageView imageView = ViewBindings.findChildViewById(view, R.id.charge_icon_view_2);
        if (imageView != null) {
            id = 2131362758;

            TextView textView = ViewBindings.findChildViewById(view, R.id.text_view_4);
            if (textView != null) {
                return new IconLabelBinding(textView, view);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
