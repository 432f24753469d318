package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Uses the same IDs as EditTextProgressImageBinding but inflates a different layout. It stores
 * only the input and the image.
 */
public final class EditTextProgressAltBinding implements U1.a_2 {
    public final ShapeableImageView imageView;
    public final EditText inputText;
    public final LinearLayout rootLayout;

    public EditTextProgressAltBinding(LinearLayout root, EditText inputText2, ShapeableImageView imageView2) {
        this.rootLayout = root;
        this.inputText = inputText2;
        this.imageView = imageView2;
    }

    public static EditTextProgressAltBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditTextProgressAltBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets parent supply layout params, and attaching
        // happens only below.
        View root = inflater.inflate(2131558598, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Five views must exist, but three are only checked: progressBar as ImageView, progressBar2 as
     * ProgressBar, and imageContainer. rootView must be a LinearLayout.
     */
    public static EditTextProgressAltBinding bind(View rootView) {
        int id;
        EditText inputText2 = (EditText) com.android.billingclient.api.b_2.f(2131362086, rootView);
        if (inputText2 != null) {
            ShapeableImageView imageView2 = (ShapeableImageView) com.android.billingclient.api.b_2.f(2131362293, rootView);
            if (imageView2 != null) {
                ImageView progressBar = (ImageView) com.android.billingclient.api.b_2.f(2131362294, rootView);
                if (progressBar != null) {
                    ProgressBar progressBar2 = (ProgressBar) com.android.billingclient.api.b_2.f(2131362295, rootView);
                    if (progressBar2 != null) {
                        LinearLayout imageContainer = (LinearLayout) com.android.billingclient.api.b_2.f(2131363106, rootView);
                        if (imageContainer != null) {
                            return new EditTextProgressAltBinding((LinearLayout) rootView, inputText2, imageView2);
                        }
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
        // Lookups stop at the first null in the order above, so only that ID is named.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
