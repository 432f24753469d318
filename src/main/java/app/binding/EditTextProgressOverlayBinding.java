/*
 * Binds a LinearLayout-rooted layout and keeps an EditText, an ImageView and a ShapeableImageView.
 * bind checks five children in order: EditText, overlay ImageView, image, an ImageView held in a
 * local named progressBar, then a ProgressBar. The two progress views must exist but are not
 * stored. A missing child ends bind with a NullPointerException naming it. Both inflate methods
 * reach bind after optional attaching.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;

public final class EditTextProgressOverlayBinding implements binding.LayoutBinding {
    public final ShapeableImageView imageView;
    public final EditText inputText;
    public final ImageView overlayImage;
    public final LinearLayout rootLayout;

    public EditTextProgressOverlayBinding(LinearLayout root, EditText inputText2, ImageView overlayImage2, ShapeableImageView imageView2) {
        this.rootLayout = root;
        this.inputText = inputText2;
        this.overlayImage = overlayImage2;
        this.imageView = imageView2;
    }

    public static EditTextProgressOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditTextProgressOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind receives the layout root; addView attaches it only when the
        // caller asks.
        View root = inflater.inflate(2131558599, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditTextProgressOverlayBinding bind(View rootView) {
        int id;
        // The EditText and overlay ids match EditTextImageOverlayBinding, while the image and
        // progress ids match EditTextProgressAltBinding.
        EditText inputText2 = ViewBindings.findChildViewById(rootView, R.id.input_text2_2);
        if (inputText2 != null) {
            ImageView overlayImage2 = ViewBindings.findChildViewById(rootView, R.id.overlay_image2);
            if (overlayImage2 != null) {
                ShapeableImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.image_view2_4);
                if (imageView2 != null) {
                    // An ImageView despite the name; it is checked and then dropped.
                    ImageView progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar_2);
                    if (progressBar != null) {
                        ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, R.id.progress_bar2);
                        if (progressBar2 != null) {
                            // Only the first three children are handed to the constructor, in
                            // lookup order.
                            return new EditTextProgressOverlayBinding((LinearLayout) rootView, inputText2, overlayImage2, imageView2);
                        }
                        // Reached when every child except the ProgressBar was found.
                        id = 2131362295;
                    } else {
                        id = 2131362294;
                    }
                } else {
                    id = 2131362293;
                }
            } else {
                id = 2131362286;
            }
        } else {
            id = 2131362084;
        }
        // The message names the child whose id the failing branch recorded.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
