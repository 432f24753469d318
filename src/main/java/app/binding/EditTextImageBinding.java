/*
 * Binds a layout with the same three required children and the same stored fields as
 * EditTextImageAltBinding, but the inflate methods load a different layout resource. bind checks
 * the EditText, then the ShapeableImageView, then an inner LinearLayout it does not keep. The
 * first missing child ends the chain with a NullPointerException that carries that child's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;

public final class EditTextImageBinding implements binding.LayoutBinding {
    public final ShapeableImageView imageView;
    public final EditText inputText;
    public final LinearLayout rootLayout;

    public EditTextImageBinding(LinearLayout root, EditText inputText2, ShapeableImageView imageView2) {
        this.rootLayout = root;
        this.inputText = inputText2;
        this.imageView = imageView2;
    }

    public static EditTextImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditTextImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes the parent only for layout params; attaching is left to addView so that bind gets
        // the layout's root, not the parent.
        View root = inflater.inflate(2131558589, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditTextImageBinding bind(View rootView) {
        int id;
        // Lookups are nested so that only the first missing child is reported, through the id set
        // in its else branch.
        EditText inputText2 = ViewBindings.findChildViewById(rootView, R.id.input_text2);
        if (inputText2 != null) {
            ShapeableImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.image_view2_3);
            if (imageView2 != null) {
                LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, R.id.image_container);
                if (imageContainer != null) {
                    // The unchecked cast fails with ClassCastException if the root is not a
                    // LinearLayout.
                    return new EditTextImageBinding((LinearLayout) rootView, inputText2, imageView2);
                }
                id = 2131363106;
            } else {
                id = 2131362289;
            }
        } else {
            id = 2131362085;
        }
        // getResourceName turns the numeric id into a readable package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
