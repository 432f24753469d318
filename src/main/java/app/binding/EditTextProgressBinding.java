/*
 * Binds a LinearLayout-rooted layout and keeps its EditText and ShapeableImageView. bind checks
 * four children in order: EditText, image, an ImageView held in a local named progressBar, then a
 * ProgressBar. Only the first two become fields. A missing child ends bind with a
 * NullPointerException naming it. Unlike the other progress bindings, no inner LinearLayout is
 * required.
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

public final class EditTextProgressBinding implements binding.LayoutBinding {
    public final ShapeableImageView imageView;
    public final EditText inputText;
    public final LinearLayout rootLayout;

    public EditTextProgressBinding(LinearLayout root, EditText inputText2, ShapeableImageView imageView2) {
        this.rootLayout = root;
        this.inputText = inputText2;
        this.imageView = imageView2;
    }

    public static EditTextProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditTextProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root; the parent only supplies
        // layout params.
        View root = inflater.inflate(2131558595, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditTextProgressBinding bind(View rootView) {
        int id;
        // The first two lookups use the same ids as EditTextImageBinding; the two progress lookups
        // use ids of their own.
        EditText inputText2 = ViewBindings.findChildViewById(rootView, R.id.input_text2);
        if (inputText2 != null) {
            ShapeableImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.image_view2_3);
            if (imageView2 != null) {
                // An ImageView under a progress-style name, required here but not kept after the
                // check.
                ImageView progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar_3);
                if (progressBar != null) {
                    ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, R.id.progress_bar2_2);
                    if (progressBar2 != null) {
                        // Success requires all four children; the two progress views are dropped
                        // and only the EditText and image are passed on.
                        return new EditTextProgressBinding((LinearLayout) rootView, inputText2, imageView2);
                    }
                    id = 2131362291;
                } else {
                    id = 2131362290;
                }
            } else {
                id = 2131362289;
            }
        } else {
            id = 2131362085;
        }
        // The message carries the resource name of the first child that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
