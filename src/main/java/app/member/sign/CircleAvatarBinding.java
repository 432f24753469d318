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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for an avatar row with a circular image. Six child views are required, and four are
 * stored.
 */
public final class CircleAvatarBinding implements binding.LayoutBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final CommonMainColorButton actionButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final CircleImageView avatarImage;

    public CircleAvatarBinding(
        @NonNull ImageView iconImage,
        @NonNull CommonMainColorButton actionButton,
        @NonNull CircleImageView avatarImage,
        @NonNull View dividerView
    ) {
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.dividerView = dividerView;
    }

    @NonNull
    public static CircleAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CircleAvatarBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The root is added to parent only when attachToParent is true. parent must then be
        // non-null.
        View root = inflater.inflate(2131558515, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CircleAvatarBinding bind(@NonNull View rootView) {
        int id = 2131361928;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = 2131361932;
            CommonMainColorButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = 2131362284;
                // In this layout the view under this id must be a CircleImageView, or the cast
                // throws.
                CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                if (avatarImage != null) {
                    id = 2131362944;
                    // The title and label texts must exist but are not stored.
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = 2131362946;
                        TextView labelText = ViewBindings.findChildViewById(rootView, id);
                        if (labelText != null) {
                            id = 2131363100;
                            View dividerView = ViewBindings.findChildViewById(rootView, id);
                            if (dividerView != null) {
                                // The root view must be a ConstraintLayout.
                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                // Only the four stored views go to the constructor. The root is
                                // not kept.
                                return new CircleAvatarBinding(
                                    iconImage,
                                    actionButton,
                                    avatarImage,
                                    dividerView
                                );
                            }
                        }
                    }
                }
            }
        }
        // id holds the resource id of the first missing view.
        throw new NullPointerException(
            "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
