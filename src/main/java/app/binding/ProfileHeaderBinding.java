/*
 * Binds a profile header whose root is a ConstraintLayout. bind requires ten children in a fixed
 * order and keeps five of them plus the root. Lookup order only decides which missing view the
 * exception names; all ten must exist for a binding to be built. inflate builds the layout
 * detached, adds it to parent when asked, and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView avatar;

    /**
     * Filled from the child found by R.id.title_text2.
     */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView subtitleText;

    /**
     * Filled from the child found by R.id.count_text2.
     */
    @NonNull
    public final TextView timeText;

    public ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatar,
            @NonNull TextView nameText, @NonNull ImageView badgeImage, @NonNull TextView subtitleText,
            @NonNull TextView timeText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflated root itself is returned. A true attachToParent
        // then calls parent.addView, which needs a non-null parent.
        View root = inflater.inflate(2131558608, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup id is reassigned, so when a lookup returns null the block breaks with
        // that step's id. Trace: if the avatar, name and badge are found but right_icon is
        // missing, id is 2131362302, and its resource name goes into the message.
        missingId: {
            id = 2131362249;
            // findChildViewById is generic, so a child of a different class than the declared
            // local fails with ClassCastException here rather than yielding null.
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar_image2);
            if (avatar != null) {
                id = 2131362250;
                TextView nameText = ViewBindings.findChildViewById(rootView, R.id.title_text2);
                if (nameText != null) {
                    id = 2131362270;
                    ImageView badgeImage = ViewBindings.findChildViewById(rootView, R.id.badge_image_2);
                    if (badgeImage != null) {
                        id = 2131362302;
                        // The lookups of right_icon, user_id_extend_layout, title_root,
                        // user_id_image and user_id_image_parent only gate success; those views
                        // are not kept.
                        ImageView activeStatusDot = ViewBindings.findChildViewById(rootView, R.id.right_icon);
                        if (activeStatusDot != null) {
                            id = 2131362786;
                            TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text2);
                            if (subtitleText != null) {
                                id = 2131362788;
                                TextView timeText = ViewBindings.findChildViewById(rootView, R.id.count_text2);
                                if (timeText != null) {
                                    id = 2131363111;
                                    ConstraintLayout userIdExtendLayout = ViewBindings.findChildViewById(rootView, R.id.user_id_extend_layout);
                                    if (userIdExtendLayout != null) {
                                        id = 2131363113;
                                        LinearLayout userIdExtendLayoutParent = ViewBindings.findChildViewById(rootView, R.id.title_root);
                                        if (userIdExtendLayoutParent != null) {
                                            id = 2131363162;
                                            ImageView userIdImage = ViewBindings.findChildViewById(rootView, R.id.user_id_image);
                                            if (userIdImage != null) {
                                                id = 2131363163;
                                                ImageView userIdImageParent = ViewBindings.findChildViewById(rootView, R.id.user_id_image_parent);
                                                if (userIdImageParent != null) {
                                                    // The root is cast to ConstraintLayout, so a layout
                                                    // with another root type throws here.
                                                    return new ProfileHeaderBinding((ConstraintLayout) rootView, avatar, nameText, badgeImage, subtitleText, timeText);
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
