/*
 * Typed binding for a data-bound layout holding a RoundedImageView, a ShapeableImageView and an
 * AppCompatImageView, all fixed at construction. Unlike the other data-bound types here, it
 * declares no mutable data fields. The three static factories pass one layout resource to static
 * helpers on the base class and cast the result. RoundedImageDetailImpl is the subclass that fills
 * in the base class's abstract hooks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.imageview.ShapeableImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageDetailBinding extends androidx.databinding.t {
    public final ShapeableImageView imageView;
    public final AppCompatImageView overlayImage;
    public final RoundedImageView roundedImage;

    /**
     * Stores the three views after passing only the root and binding component to the base
     * constructor.
     */
    public RoundedImageDetailBinding(Object _bindingComponent, View _root, RoundedImageView roundedImage2, ShapeableImageView imageView2, AppCompatImageView overlayImage2) {
        super(0, _root, _bindingComponent);
        this.roundedImage = roundedImage2;
        this.imageView = imageView2;
        this.overlayImage = overlayImage2;
    }

    public static RoundedImageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches the shared binder mapper before inflating.
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // The cast succeeds only for a subclass of this type, such as RoundedImageDetailImpl.
        return (RoundedImageDetailBinding) androidx.databinding.t.h(inflater, 2131558594, root, attachToRoot, null);
    }

    public static RoundedImageDetailBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // Passes a null parent and false inline rather than delegating to the three-argument
        // overload.
        return (RoundedImageDetailBinding) androidx.databinding.t.h(inflater, 2131558594, null, false, null);
    }

    public static RoundedImageDetailBinding bind(View view) {
        // Binds an existing view rather than inflating one, using the same layout resource.
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return (RoundedImageDetailBinding) androidx.databinding.t.b(2131558594, view, null);
    }
}
