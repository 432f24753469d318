/*
 * Holds two text views located under a given root. bind looks children up by ID in order, stops at
 * the first missing one and throws naming its resource. Otherwise it builds the binding with the
 * root stored without a cast.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.LayoutBinding;

import androidx.viewbinding.ViewBindings;

public final class ImageTwoTextBinding implements LayoutBinding {
    public final View rootView;

    public final TextView firstText;

    public final TextView secondText;

    public ImageTwoTextBinding(View rootView, TextView firstText, TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static ImageTwoTextBinding bind(View rootView) {
        int id;
        // id tracks the current lookup so the error path can report it. For example, a missing
        // second text leaves id at the last step's ID.
        missingId:
        {
            id = 2131362235;
            ImageView chargeIconView = ViewBindings.findChildViewById(rootView, id);
            if (chargeIconView == null) {
                break missingId;
            }

            id = 2131362804;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131362946;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // Reached only after every lookup has returned a view.
            return new ImageTwoTextBinding(rootView, firstText, secondText);
        }
        // Resolves the failing ID to a resource name; this needs rootView's Resources to know that
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
