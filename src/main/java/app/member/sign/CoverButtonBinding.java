package app.member.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.CoverView;

/**
 * Binding for a cover-style button row. Twelve child views must exist, six are stored, and the
 * root is only type-checked.
 */
public final class CoverButtonBinding implements binding.LayoutBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public CoverButtonBinding(
        @NonNull ImageView iconImage,
        @NonNull ConstraintLayout contentLayout,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull View dividerView,
        @NonNull ImageView badgeImage
    ) {
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.badgeImage = badgeImage;
    }

    @NonNull
    public static CoverButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoverButtonBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated detached and added afterwards. A null parent with attachToParent true throws.
        View root = inflater.inflate(2131558514, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoverButtonBinding bind(@NonNull View rootView) {
        int id = 2131361928;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = 2131361932;
            // In this layout the view under this id is cast to ConstraintLayout. The cast must
            // match the type the layout declares, or it throws ClassCastException.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = 2131362263;
                // The shadow, arrow, mark, arrow layout and the two divider lookups below are
                // required but not stored.
                CoverView shadowIcon = ViewBindings.findChildViewById(rootView, id);
                if (shadowIcon != null) {
                    id = 2131362284;
                    ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
                    if (arrowImage != null) {
                        id = 2131362285;
                        ImageView markImage = ViewBindings.findChildViewById(rootView, id);
                        if (markImage != null) {
                            id = 2131362808;
                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = 2131362809;
                                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                if (subtitleText != null) {
                                    id = 2131362946;
                                    // This lookup expects a TextView. Any other view type under
                                    // this id throws ClassCastException.
                                    TextView divider = ViewBindings.findChildViewById(rootView, id);
                                    if (divider != null) {
                                        id = 2131363100;
                                        // Cast to CoverView and not kept. Only the view under the
                                        // next id is stored, as dividerView.
                                        CoverView dividerShadow = ViewBindings.findChildViewById(rootView, id);
                                        if (dividerShadow != null) {
                                            id = 2131363104;
                                            View dividerView = ViewBindings.findChildViewById(rootView, id);
                                            if (dividerView != null) {
                                                id = 2131363130;
                                                ConstraintLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (arrowLayout != null) {
                                                    id = 2131363207;
                                                    ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
                                                    if (badgeImage != null) {
                                                        // The root view must be a ConstraintLayout.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                        // The root cast above makes bind() fail fast for a
                                                        // root that is not a ConstraintLayout. The cast
                                                        // value is not passed on.
                                                        return new CoverButtonBinding(
                                                            iconImage,
                                                            contentLayout,
                                                            titleText,
                                                            subtitleText,
                                                            dividerView,
                                                            badgeImage
                                                        );
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first null lookup. id names that view.
        throw new NullPointerException(
            "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
