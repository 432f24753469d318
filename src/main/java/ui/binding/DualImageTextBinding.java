/*
 * Collects an image and two text views found under a root view into one object with final fields.
 * bind searches the root's children by ID in a fixed order and creates the binding only after
 * every required view is found. Otherwise it throws an exception whose message carries the
 * resource name of the first ID that failed.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.LayoutBinding;

import androidx.viewbinding.ViewBindings;

public final class DualImageTextBinding implements LayoutBinding {
    public final View rootView;

    public final ImageView firstImage;

    public final TextView firstText;

    public final TextView secondText;

    public DualImageTextBinding(
            View rootView,
            ImageView firstImage,
            TextView firstText,
            TextView secondText
    ) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static DualImageTextBinding bind(View rootView) {
        int id;
        // id is updated before each lookup so that, after a break, it identifies the failing view.
        // For example, if the first text lookup returns null, the message names that text's ID
        // rather than an earlier image's.
        missingId:
        {
            id = 2131362235;
            ImageView chargeIconView = ViewBindings.findChildViewById(rootView, id);
            if (chargeIconView == null) {
                break missingId;
            }

            id = 2131362236;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = 2131362890;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131362891;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            return new DualImageTextBinding(rootView, firstImage, firstText, secondText);
        }
        // Reached only through a break. Building the name uses the root's Resources, which throw
        // Resources.NotFoundException if they do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
