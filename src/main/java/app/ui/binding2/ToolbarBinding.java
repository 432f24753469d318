package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.b_2;

/**
 * Bind-only. Holds five views under a root of any type.
 */
public final class ToolbarBinding implements U1.a_2 {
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
     * Five lookups in fixed order. The first null one is named in the NullPointerException, and
     * later ones are not checked.
     */
    public static ToolbarBinding bind(View view) {
        int id = 0;
        ImageView iconView = (ImageView) b_2.f(2131362258, view);
        if (iconView == null) {
            id = 2131362258;
        } else {
            TextView titleText = (TextView) b_2.f(2131362797, view);
            if (titleText == null) {
                id = 2131362797;
            } else {
                // Must be an androidx.appcompat Toolbar; the platform Toolbar class fails this
                // cast.
                Toolbar toolbar = (Toolbar) b_2.f(2131362995, view);
                if (toolbar == null) {
                    id = 2131362995;
                } else {
                    TextView subtitleText = (TextView) b_2.f(2131363020, view);
                    if (subtitleText == null) {
                        id = 2131363020;
                    } else {
                        // No cast here: any view type with this id passes the check.
                        View divider = b_2.f(2131363269, view);
                        if (divider == null) {
                            id = 2131363269;
                        } else {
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
