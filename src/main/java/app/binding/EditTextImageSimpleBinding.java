/*
 * Binds a layout with a LinearLayout root but keeps only the root and a ShapeableImageView. bind
 * still requires an EditText and an inner LinearLayout, checking the EditText, then the image,
 * then the inner layout. A missing one of these fails the whole bind with a NullPointerException
 * naming it. The inflate methods end in bind after optional attaching.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;

public final class EditTextImageSimpleBinding implements binding.LayoutBinding {
    public final ShapeableImageView imageView;
    public final LinearLayout rootLayout;

    public EditTextImageSimpleBinding(LinearLayout root, ShapeableImageView imageView2) {
        this.rootLayout = root;
        this.imageView = imageView2;
    }

    public static EditTextImageSimpleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditTextImageSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's root, then attaches with
        // addView only when asked.
        View root = inflater.inflate(2131558592, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditTextImageSimpleBinding bind(View rootView) {
        int id;
        // The EditText must exist for bind to succeed even though no field holds it.
        EditText inputText = ViewBindings.findChildViewById(rootView, R.id.input_text2);
        if (inputText != null) {
            ShapeableImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.image_view2_3);
            if (imageView2 != null) {
                LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, R.id.image_container);
                if (imageContainer != null) {
                    // Only the image reaches the binding; the EditText and inner layout found
                    // above are dropped after their checks.
                    return new EditTextImageSimpleBinding((LinearLayout) rootView, imageView2);
                }
                id = 2131363106;
            } else {
                id = 2131362289;
            }
        } else {
            id = 2131362085;
        }
        // The recorded id is rendered as a package:type/name string in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
