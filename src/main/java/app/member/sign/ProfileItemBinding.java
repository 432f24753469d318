package app.member.sign;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.CoverView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of one profile item. bind() requires eight views to exist but keeps only four of
 * them, plus the root.
 */
public final class ProfileItemBinding implements binding.LayoutBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final View rootView;

    public ProfileItemBinding(
        @NonNull View rootView,
        @NonNull RoundedImageView avatarImage,
        @NonNull ImageView badgeImage,
        @NonNull ImageView iconImage,
        @NonNull TextView nameText
    ) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    @NonNull
    public static ProfileItemBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a lookup returns null the exception below
        // names the first missing view.
        int id = 2131362318;
        RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
        if (coverImage != null) {
            id = 2131362319;
            FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrame != null) {
                id = 2131362320;
                RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                if (avatarImage != null) {
                    id = 2131362321;
                    ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
                    if (badgeImage != null) {
                        id = 2131362322;
                        // This view is stored in the iconImage field.
                        ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
                        if (lockImage != null) {
                            id = 2131362912;
                            TextView nameText = ViewBindings.findChildViewById(rootView, id);
                            if (nameText != null) {
                                id = 2131363231;
                                FrameLayout themeFrame = ViewBindings.findChildViewById(rootView, id);
                                if (themeFrame != null) {
                                    id = 2131363232;
                                    CoverView themeImage = ViewBindings.findChildViewById(rootView, id);
                                    if (themeImage != null) {
                                        // The cover image, avatar frame, theme frame and theme
                                        // image must be present but are not kept. The root is
                                        // taken as any View, with no cast.
                                        return new ProfileItemBinding(
                                            rootView,
                                            avatarImage,
                                            badgeImage,
                                            lockImage,
                                            nameText
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that view's resource id.
        throw new NullPointerException(
            "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
