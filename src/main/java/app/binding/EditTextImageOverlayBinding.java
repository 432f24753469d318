/*
 * Binds a layout whose root is a LinearLayout and keeps three of its children: an EditText, an
 * ImageView and a ShapeableImageView. Every child bind checks is stored, so the fields match the
 * lookups one for one. The checks run EditText, ImageView, then image. The first absent one
 * produces a NullPointerException naming its resource. The inflate methods funnel into bind after
 * optional attaching.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;

public final class EditTextImageOverlayBinding implements binding.LayoutBinding {
    public final ShapeableImageView imageView;
    public final EditText inputText;
    public final ImageView overlayImage;
    public final LinearLayout rootLayout;

    public EditTextImageOverlayBinding(LinearLayout root, EditText inputText2, ImageView overlayImage2, ShapeableImageView imageView2) {
        this.rootLayout = root;
        this.inputText = inputText2;
        this.overlayImage = overlayImage2;
        this.imageView = imageView2;
    }

    public static EditTextImageOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditTextImageOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root; a true caller flag is
        // honoured by addView instead.
        View root = inflater.inflate(2131558591, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditTextImageOverlayBinding bind(View rootView) {
        int id;
        // The EditText and ImageView here are looked up under different ids from the ones
        // EditTextImageBinding uses, while the ShapeableImageView shares its id.
        EditText inputText2 = ViewBindings.findChildViewById(rootView, R.id.input_text2_2);
        if (inputText2 != null) {
            ImageView overlayImage2 = ViewBindings.findChildViewById(rootView, R.id.overlay_image2);
            if (overlayImage2 != null) {
                ShapeableImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.image_view2_3);
                if (imageView2 != null) {
                    // The constructor takes the overlay before the image, matching the lookup
                    // order rather than the field order.
                    return new EditTextImageOverlayBinding((LinearLayout) rootView, inputText2, overlayImage2, imageView2);
                }
                // Reached when the first two children exist but the ShapeableImageView does not.
                id = 2131362289;
            } else {
                id = 2131362286;
            }
        } else {
            id = 2131362084;
        }
        // The message names whichever child's id was recorded by the failing branch.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
