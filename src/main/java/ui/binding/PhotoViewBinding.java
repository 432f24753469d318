/*
 * Binds a layout whose root is itself a PhotoView, so there are no children to look up and both
 * fields hold the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.photoview.PhotoView;

import layout.LayoutBinding;

public final class PhotoViewBinding implements LayoutBinding {
    @NonNull
    public final PhotoView rootView;

    @NonNull
    public final PhotoView photoView;

    public PhotoViewBinding(@NonNull PhotoView rootView, @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.photoView = photoView;
    }

    @NonNull
    public static PhotoViewBinding bind(@NonNull View view) {
        // Only a null view reaches the throw; a non-null view of another type fails the cast with
        // ClassCastException.
        if (view != null) {
            PhotoView photoView = (PhotoView) view;
            return new PhotoViewBinding(photoView, photoView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PhotoViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PhotoViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached so z alone controls attaching; the result then goes through bind.
        View inflate = layoutInflater.inflate(2131558573, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
