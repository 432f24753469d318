/*
 * Checks that a view is a ConstraintLayout with one required child id, inflating it first when
 * asked, and returns a binding that holds no view references.
 */
package app.member.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import binding.LayoutBinding;


public final class EmptyStateBinding implements LayoutBinding {
    
    public static EmptyStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static EmptyStateBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false; attaching is done below only if requested, and then parent
        // must be non-null.
        View root = inflater.inflate(2131558559, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static EmptyStateBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131363185;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The root view must be a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;
            // The binding carries no state, so its only effect is the check above; callers keep
            // their own reference to the root.
            return new EmptyStateBinding();
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
