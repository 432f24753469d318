/*
 * Binds a layout whose root must be a ConstraintLayout and which holds an image view and a
 * progress bar. A FrameLayout child must also be present for bind to succeed. Lookups run in a
 * fixed order, each nested under the previous one's success, and the inflate overloads end in
 * bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import layout.LayoutBinding;

public final class ProgressImageBinding implements LayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    public ProgressImageBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView imageView, @NonNull ProgressBar progressBar) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ProgressImageBinding bind(@NonNull View view) {
        // Moved forward before each lookup, so the value at the throw names the first missing
        // child; three children are checked in all.
        int id = 2131362268;

        ImageView imageView = ViewBindings.findChildViewById(view, R.id.image_view_5);
        if (imageView != null) {
            id = 2131362571;

            ProgressBar progressBar = ViewBindings.findChildViewById(view
                    , R.id.progress_bar);
            if (progressBar != null) {
                id = 2131363242;

                FrameLayout frameLayout = ViewBindings.findChildViewById(
                        view, R.id.frame_layout);
                if (frameLayout != null) {
                    // The root cast comes last and throws ClassCastException for a root that is
                    // not a ConstraintLayout.
                    return new ProgressImageBinding((ConstraintLayout) view, imageView, progressBar);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ProgressImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ProgressImageBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false and added to viewGroup afterwards only when z is true.
        View inflate = layoutInflater.inflate(2131558617, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
