/*
 * Binds a ConstraintLayout holding a PhotoView, a ProgressBar and a FrameLayout container. inflate
 * creates layout 2131558582 and passes it to bind, which resolves the three children in order and
 * throws a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.photoview.PhotoView;

public final class PhotoViewBinding implements binding.LayoutBinding {
    public final ConstraintLayout root;
    public final PhotoView photoView;
    public final ProgressBar progressBar;
    public final FrameLayout container;

    public PhotoViewBinding(ConstraintLayout root, PhotoView photoView, ProgressBar progressBar, FrameLayout container) {
        this.root = root;
        this.photoView = photoView;
        this.progressBar = progressBar;
        this.container = container;
    }

    public static PhotoViewBinding bind(View view) {
        // This literal serves both as the PhotoView lookup id and as the id reported when that
        // lookup fails.
        int viewId = 2131362299;

        PhotoView photoView = ViewBindings.findChildViewById(view, viewId);

        if (photoView == null) {
            viewId = 2131362299;
        } else {
            // progress_bar_6 and then container_2 are required; a null at either sets its own
            // literal id for the message.
            ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar_6);
            if (progressBar == null) {
                viewId = 2131362576;
            } else {
                FrameLayout container = ViewBindings.findChildViewById(view, R.id.container_2);
                if (container == null) {
                    viewId = 2131363158;
                } else {
                    // The root must be a ConstraintLayout or the cast throws ClassCastException
                    // after all three children were found.
                    return new PhotoViewBinding((ConstraintLayout) view, photoView, progressBar, container);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PhotoViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so bind receives the layout root; if attachToParent is
        // true the parent must be non-null for addView.
        View view = inflater.inflate(2131558582, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public static PhotoViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
