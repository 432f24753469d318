/*
 * Binds activity_anchor_info, whose root is the only view bound: inflate() inflates it without a
 * parent and wraps that root.
 */
package minebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lib.mine.R;

/** The anchor profile screen (activity_anchor_info): one frame that holds AnchorInfoFragment. */
public final class ActivityAnchorInfoBinding implements ViewBinding {
    /**
     * This field is public, so callers can reach the frame directly as well as through getRoot().
     */
    @NonNull
    public final FrameLayout rootView;

    private ActivityAnchorInfoBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The root must be a FrameLayout, or the cast throws.
        return new ActivityAnchorInfoBinding((FrameLayout) inflater.inflate(R.layout.activity_anchor_info, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
