/*
 * Binds a LinearLayout-rooted layout and keeps its EditText and ShapeableImageView, using the same
 * five lookups as EditTextProgressAltBinding. The inflate methods load a different layout
 * resource. bind checks EditText, image, an ImageView named progressBar, a ProgressBar, then an
 * inner LinearLayout, and keeps only the first two. The first missing child ends bind with a
 * NullPointerException naming its resource.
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

public final class EditTextProgressImageBinding implements binding.LayoutBinding {
    public final ShapeableImageView imageView;
    public final EditText inputText;
    public final LinearLayout rootLayout;

    public EditTextProgressImageBinding(LinearLayout root, EditText inputText2, ShapeableImageView imageView2) {
        this.rootLayout = root;
        this.inputText = inputText2;
        this.imageView = imageView2;
    }

    public static EditTextProgressImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditTextProgressImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate hands back the layout root, which is what bind
        // expects.
        View root = inflater.inflate(2131558597, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditTextProgressImageBinding bind(View rootView) {
        int id;
        // Lookups are nested so the first failure decides which id goes into the message.
        EditText inputText2 = ViewBindings.findChildViewById(rootView, R.id.input_text2_3);
        if (inputText2 != null) {
            ShapeableImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.image_view2_4);
            if (imageView2 != null) {
                // This local holds an ImageView, not a ProgressBar; it must exist but is not
                // stored.
                ImageView progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar_2);
                if (progressBar != null) {
                    ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, R.id.progress_bar2);
                    if (progressBar2 != null) {
                        LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, R.id.image_container);
                        if (imageContainer != null) {
                            // The cast of rootView to LinearLayout throws ClassCastException for
                            // any other root type.
                            return new EditTextProgressImageBinding((LinearLayout) rootView, inputText2, imageView2);
                        }
                        // Reached when every child but the inner LinearLayout was found.
                        id = 2131363106;
                    } else {
                        id = 2131362295;
                    }
                } else {
                    id = 2131362294;
                }
            } else {
                id = 2131362293;
            }
        } else {
            id = 2131362086;
        }
        // The id recorded by the failing branch is turned into its readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
