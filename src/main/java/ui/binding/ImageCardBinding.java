/*
 * Binds a card whose root must be a ConstraintLayout and which holds a rounded image. A plain
 * ImageView child must also be present for bind to succeed, though only the rounded one is kept.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import layout.LayoutBinding;

public final class ImageCardBinding implements LayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView imageView;

    public ImageCardBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull RoundedImageView roundedImageView) {
        this.rootView = constraintLayout;
        this.imageView = roundedImageView;
    }

    @NonNull
    public static ImageCardBinding bind(@NonNull View view) {
        // Reported if the first lookup fails, and replaced before the rounded image lookup.
        int id = 2131362329;

        ImageView imageView = ViewBindings.findChildViewById(view, R.id.image_view_3);
        if (imageView != null) {
            id = 2131363289;

            RoundedImageView roundedImageView = ViewBindings.findChildViewById(
                    view, R.id.rounded_image_view);
            if (roundedImageView != null) {
                // Reached only when both children exist; the cast throws ClassCastException if the
                // root is another view type.
                return new ImageCardBinding((ConstraintLayout) view, roundedImageView);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Layout parameters come from viewGroup while attaching waits for z, so inflate(inflater)
        // yields a detached view.
        View inflate = layoutInflater.inflate(2131558576, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
