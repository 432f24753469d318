/*
 * Wraps the ConstraintLayout root of a layout that has no bound children. inflate builds the
 * layout from its resource, attaches it to parent when asked, and passes the root to bind. bind
 * refuses null and casts the view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

public final class SimpleRootBinding implements LayoutBinding {
    public final ConstraintLayout rootView;

    public SimpleRootBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached and without layout params from a
     * container.
     */
    public static SimpleRootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleRootBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only supplies layout params here. A true attachToParent requires a non-null
        // parent for addView.
        View root = inflater.inflate(2131558431, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimpleRootBinding bind(View rootView) {
        // Null is rejected explicitly, since no child lookup runs that would fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root that is not a ConstraintLayout fails here with ClassCastException.
        ConstraintLayout view = (ConstraintLayout) rootView;
        return new SimpleRootBinding(view);
    }

}
