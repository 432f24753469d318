/*
 * Binds a layout whose root is a single RoundedImageView, so rootView and roundedImage always
 * refer to the same object and no child lookup is done.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;

import layout.LayoutBinding;

public final class RoundedImageBinding implements LayoutBinding {
    @NonNull
    public final RoundedImageView rootView;

    @NonNull
    public final RoundedImageView roundedImage;

    public RoundedImageBinding(@NonNull RoundedImageView rootView,
            @NonNull RoundedImageView roundedImageView) {
        this.rootView = rootView;
        this.roundedImage = roundedImageView;
    }

    @NonNull
    public static RoundedImageBinding bind(@NonNull View view) {
        // A null view is the only case that throws NullPointerException; a view of another type
        // fails the cast instead.
        if (view != null) {
            RoundedImageView roundedImageView = (RoundedImageView) view;
            return new RoundedImageBinding(roundedImageView, roundedImageView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static RoundedImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoundedImageBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is inflated detached, attached only when z is true, and passed to bind.
        View inflate = layoutInflater.inflate(2131558574, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
