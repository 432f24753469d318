/*
 * Binds a row whose root must be a LinearLayout and which holds an icon and two text views, all
 * required. bind looks them up in order and names the first missing one in a NullPointerException;
 * the root cast throws ClassCastException for any other root type. Both inflate overloads end in
 * bind, so an inflated layout that lacks a child fails at once.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import layout.LayoutBinding;

public final class IconTextBinding implements LayoutBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    public IconTextBinding(@NonNull LinearLayout linearLayout,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayout;
        this.iconView = appCompatImageView;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
    }

    @NonNull
    public static IconTextBinding bind(@NonNull View view) {
        // Moves forward before each of the three lookups, so the value at the throw identifies the
        // child that was null.
        int id = 2131362278;

        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(
                view, R.id.app_compat_image_view);
        if (appCompatImageView != null) {
            id = 2131362835;

            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(
                    view, R.id.app_compat_text_view_2);
            if (appCompatTextView != null) {
                id = 2131362836;

                AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(
                        view, R.id.app_compat_text_view2);
                if (appCompatTextView2 != null) {
                    // Reached only after all three children are found. The cast comes last, so a
                    // missing child is reported before a wrong root type.
                    return new IconTextBinding((LinearLayout) view, appCompatImageView,
                            appCompatTextView, appCompatTextView2);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached so the parent only provides layout parameters. It is added afterwards
        // only when z is true, which then needs a non-null parent.
        View inflate = layoutInflater.inflate(2131558575, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
