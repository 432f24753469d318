/*
 * Binds a LinearLayout-rooted layout holding a RoundedImageView and a ShapeableImageView and keeps
 * both. bind looks up the rounded image first, then the shapeable one. The first that is missing
 * ends bind with a NullPointerException carrying its resource name. Both inflate methods end in
 * bind after optional attaching.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import androidx.viewbinding.ViewBindings;

public final class RoundedImageBinding implements binding.LayoutBinding {
    public final ShapeableImageView imageView;
    public final RoundedImageView roundedImage;
    public final LinearLayout rootLayout;

    public RoundedImageBinding(LinearLayout root, RoundedImageView roundedImage2, ShapeableImageView imageView2) {
        this.rootLayout = root;
        this.roundedImage = roundedImage2;
        this.imageView = imageView2;
    }

    public static RoundedImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoundedImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, which bind then casts;
        // addView does any attaching.
        View root = inflater.inflate(2131558593, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RoundedImageBinding bind(View rootView) {
        int id;
        // The image is looked up only if the rounded image was found, so at most one missing child
        // is reported.
        RoundedImageView roundedImage2 = ViewBindings.findChildViewById(rootView, R.id.rounded_image2);
        if (roundedImage2 != null) {
            ShapeableImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.image_view2_3);
            if (imageView2 != null) {
                // Throws ClassCastException if the root is not a LinearLayout, even with both
                // children present.
                return new RoundedImageBinding((LinearLayout) rootView, roundedImage2, imageView2);
            }
            id = 2131362289;
        } else {
            id = 2131362287;
        }
        // getResourceName gives the readable name of the recorded id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
