/*
 * Gives typed access to an animation view, a title text and a cost text inside a layout whose
 * views are added directly to a container. inflate attaches the layout's children to the given
 * parent and then runs bind on that same parent. bind can also be called on its own with any view
 * whose children carry the required IDs. Binding fails with an exception that names the first
 * missing child.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import binding.LayoutBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.lib.common.widget.CostTextView;

public final class AnimatedCostBinding implements LayoutBinding {
    public final View rootView;

    public final LottieAnimationView animationView;

    public final TextView titleView;

    public final CostTextView costView;

    public AnimatedCostBinding(
            View rootView,
            LottieAnimationView animationView,
            TextView titleView,
            CostTextView costView
    ) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.titleView = titleView;
        this.costView = costView;
    }

    /** The widget's form: the layout's views are merged into parent, which is the root. */
    public static AnimatedCostBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument form attaches the inflated children, so parent must be non-null, and
        // bind then searches parent's children.
        inflater.inflate(R.layout.anchor_info_call_view, parent);
        return bind(parent);
    }

    public static AnimatedCostBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup so the failure path below reports the ID that was
        // not found. Lookups stop at the first null.
        missingId:
        {
            id = 2131362244;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = 2131362776;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131362777;
            CostTextView costView = ViewBindings.findChildViewById(rootView, id);
            if (costView == null) {
                break missingId;
            }

            return new AnimatedCostBinding(rootView, animationView, titleView, costView);
        }
        // getResourceName maps the numeric ID back to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
