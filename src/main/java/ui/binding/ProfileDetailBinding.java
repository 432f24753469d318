/*
 * Gathers images, texts, containers and plain views from a layout root into one object with final
 * fields. bind walks a fixed list of child IDs, assigning id before each lookup and leaving the
 * labelled block at the first null, so a failure always names the earliest missing child. When
 * every lookup succeeds, the found views go to the constructor by position, together with the
 * root, which is not cast. Field types match the local variables in bind, so changing a view's
 * class in the layout means changing both the local variable and the field.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import binding.LayoutBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lib.common.widget.ShapeLinearLayout;

public final class ProfileDetailBinding implements LayoutBinding {
    public final View rootView;

    /**
     * Looked up as AppCompatImageView, so the layout must declare a compatible class at that ID,
     * or the assignment in bind throws ClassCastException.
     */
    public final AppCompatImageView avatarView;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    /**
     * A Material ShapeableImageView, typed separately from the two plain ImageView icons.
     */
    public final ShapeableImageView shapeImage;

    public final AppCompatImageView badgeImage;

    /**
     * The seven TextView fields from nameText through statusText receive their values by position
     * from bind, in declaration order.
     */
    public final TextView nameText;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView infoText;

    public final TextView noteText;

    public final TextView statusText;

    /**
     * Typed as LinearLayout, so any LinearLayout subclass at that ID satisfies the lookup.
     */
    public final LinearLayout contentLayout;

    /**
     * dividerTop and dividerBottom are typed as View, so their lookups accept any widget class.
     */
    public final View dividerTop;

    public final View dividerBottom;

    /**
     * Fifteen view parameters follow the root, and several share a type. Because bind passes them
     * by position, reordering parameters here without updating the call still compiles but binds
     * the wrong views.
     */
    public ProfileDetailBinding(
            View rootView, AppCompatImageView avatarView,
            ImageView firstIcon,
            ImageView secondIcon,
            ShapeableImageView shapeImage,
            AppCompatImageView badgeImage,
            TextView nameText,
            TextView titleText,
            TextView subtitleText,
            TextView priceText,
            TextView infoText,
            TextView noteText,
            TextView statusText,
            LinearLayout contentLayout,
            View dividerTop,
            View dividerBottom
    ) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.shapeImage = shapeImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.infoText = infoText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    public static ProfileDetailBinding bind(View rootView) {
        int id;
        // The labelled block gives a single exit for every failed lookup. The break skips the
        // constructor and reaches the throw with id unchanged.
        missingId:
        {
            // Lookups run in the order listed. For example, if both the first image and the bottom
            // divider are missing, only the first image's ID is reported, because the block ends
            // at the first null.
            id = 2131362261;
            AppCompatImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = 2131362269;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = 2131362276;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = 2131362281;
            // Assigning to a typed local inserts a cast, so a child of the wrong class at this ID
            // throws ClassCastException instead of reaching the missing-view path.
            ShapeableImageView shapeImage =
                    ViewBindings.findChildViewById(rootView, id);
            if (shapeImage == null) {
                break missingId;
            }

            id = 2131362301;
            AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = 2131362674;
            ShapeLinearLayout contentShapeLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentShapeLayout == null) {
                break missingId;
            }

            id = 2131362675;
            ShapeLinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = 2131362759;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131362772;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362807;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131362821;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = 2131362910;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = 2131362956;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = 2131362957;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = 2131363139;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131363143;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = 2131363230;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = 2131363269;
            ShapeLinearLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
            if (shapeLayout == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly, and the root is the same
            // View that was given to bind.
            return new ProfileDetailBinding(
                    rootView,
                    avatarView,
                    firstIcon,
                    secondIcon,
                    shapeImage,
                    badgeImage,
                    nameText,
                    titleText,
                    subtitleText,
                    priceText,
                    infoText,
                    noteText,
                    statusText,
                    contentLayout,
                    dividerTop,
                    dividerBottom
            );
        }
        // Converts the failed ID to its resource name so the exception identifies the child by
        // name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
