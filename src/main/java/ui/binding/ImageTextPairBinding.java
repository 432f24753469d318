/*
 * Binds two images, two texts and one further view from a layout rooted in a ConstraintLayout.
 * inflate inflates the layout resource, adds it to parent only if asked, and hands the root to
 * bind. bind looks each child up by ID in a fixed order and throws naming the first missing one.
 * No root field is kept; the object holds only the five child views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import binding.LayoutBinding;


public final class ImageTextPairBinding implements LayoutBinding {

    /**
     * The two images share a type, and so do the two texts, so callers must keep arguments in the
     * same positions that bind uses.
     */
    public ImageTextPairBinding(ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText, View divider) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
    }

    /**
     * Inflates detached, with no parent to supply layout params.
     */
    public static ImageTextPairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageTextPairBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only supplies layout params here. Adding happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(2131558648, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView firstText;
    public final TextView secondText;
    public final View divider;

    public static ImageTextPairBinding bind(View rootView) {
        int id;
        // Each step sets id first, so on a break id names the missing view. For example, if the
        // last lookup fails, the message carries the fifth ID's resource name.
        missingId:
        {
            id = 2131362235;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = 2131362316;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = 2131362892;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131362894;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131363213;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout, so bind
            // only accepts that root type.
            ConstraintLayout view = (ConstraintLayout) rootView;
            return new ImageTextPairBinding(firstImage, secondImage, firstText, secondText, divider);
        }
        // Converts the failing ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
