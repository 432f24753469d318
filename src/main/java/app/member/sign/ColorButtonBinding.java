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

import com.lib.common.widget.CommonMainColorButton;
import com.lib.common.widget.CoverView;

/**
 * Binding for a button row. bind() requires eleven child views but stores only six of them, and it
 * keeps no reference to the root.
 */
public final class ColorButtonBinding implements binding.LayoutBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final CommonMainColorButton actionButton;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView labelText;

    /**
     * Parameter order is not the field order. Several arguments share a type, so callers must
     * follow this signature exactly.
     */
    public ColorButtonBinding(
        @NonNull ImageView iconImage,
        @NonNull CommonMainColorButton actionButton,
        @NonNull TextView labelText,
        @NonNull View topDivider,
        @NonNull View bottomDivider,
        @NonNull ImageView badgeImage
    ) {
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.badgeImage = badgeImage;
    }

    @NonNull
    public static ColorButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorButtonBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated detached. addView runs only when attachToParent is true, and parent must then
        // be non-null.
        View root = inflater.inflate(2131558511, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorButtonBinding bind(@NonNull View rootView) {
        int id = 2131361928;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = 2131361932;
            CommonMainColorButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = 2131362263;
                // The shadow icon, mark, arrow, title and subtitle are checked for presence only;
                // none of them reaches the constructor.
                CoverView shadowIcon = ViewBindings.findChildViewById(rootView, id);
                if (shadowIcon != null) {
                    id = 2131362271;
                    ImageView markImage = ViewBindings.findChildViewById(rootView, id);
                    if (markImage != null) {
                        id = 2131362284;
                        ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
                        if (arrowImage != null) {
                            id = 2131362822;
                            // The label is kept, while the title and subtitle below are not.
                            TextView labelText = ViewBindings.findChildViewById(rootView, id);
                            if (labelText != null) {
                                id = 2131362944;
                                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = 2131362946;
                                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                    if (subtitleText != null) {
                                        id = 2131363100;
                                        View topDivider = ViewBindings.findChildViewById(rootView, id);
                                        if (topDivider != null) {
                                            id = 2131363104;
                                            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
                                            if (bottomDivider != null) {
                                                id = 2131363207;
                                                ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
                                                if (badgeImage != null) {
                                                    // The root view must be a ConstraintLayout.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                    // rootLayout is not passed on. The cast above only
                                                    // makes bind() fail for a root of another type.
                                                    return new ColorButtonBinding(
                                                        iconImage,
                                                        actionButton,
                                                        labelText,
                                                        topDivider,
                                                        bottomDivider,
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
        // The message names the first view whose lookup came back null.
        throw new NullPointerException(
            "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
