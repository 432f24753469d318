/*
 * Wraps the ConstraintLayout root of a layout that exposes no child views. inflate creates the
 * layout, attaches it to parent only if asked, and passes the root to bind. bind rejects null and
 * casts the view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

public final class PlainRootBinding implements LayoutBinding {
    public final ConstraintLayout rootView;

    public PlainRootBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Inflates with no parent, so the root stays detached.
     */
    public static PlainRootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlainRootBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent supplies layout params only. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(2131558441, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlainRootBinding bind(View rootView) {
        // Null is refused up front with its own message, since there are no child lookups that
        // would fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type fails here with ClassCastException.
        ConstraintLayout view = (ConstraintLayout) rootView;
        return new PlainRootBinding(view);
    }

}
