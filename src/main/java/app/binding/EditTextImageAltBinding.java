/*
 * Exposes the root LinearLayout, an EditText and a ShapeableImageView of an inflated layout. Both
 * inflate methods end in bind. bind requires three children in order: the EditText, the image, and
 * then an inner LinearLayout that is checked but not stored. It throws a NullPointerException
 * naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;

public final class EditTextImageAltBinding implements binding.LayoutBinding {
    public final ShapeableImageView imageView;
    public final EditText inputText;
    public final LinearLayout rootLayout;

    public EditTextImageAltBinding(LinearLayout root, EditText inputText2, ShapeableImageView imageView2) {
        this.rootLayout = root;
        this.inputText = inputText2;
        this.imageView = imageView2;
    }

    public static EditTextImageAltBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditTextImageAltBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout's root, which bind
        // needs; addView does the attaching only on request.
        View root = inflater.inflate(2131558590, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditTextImageAltBinding bind(View rootView) {
        int id;
        // Each lookup runs only after the previous one succeeded; the else branch of the first
        // failure records which id is reported.
        EditText inputText2 = ViewBindings.findChildViewById(rootView, R.id.input_text2);
        if (inputText2 != null) {
            ShapeableImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.image_view2_3);
            if (imageView2 != null) {
                LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, R.id.image_container);
                if (imageContainer != null) {
                    // rootView is cast to LinearLayout, so a root of any other type throws
                    // ClassCastException after all three child checks pass.
                    return new EditTextImageAltBinding((LinearLayout) rootView, inputText2, imageView2);
                }
                // Reached when the EditText and image exist but the inner LinearLayout does not.
                id = 2131363106;
            } else {
                id = 2131362289;
            }
        } else {
            id = 2131362085;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
