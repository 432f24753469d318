/*
 * Binds a FrameLayout holding a top and a bottom TextView. inflate builds layout 2131558653 and
 * passes its root to bind, which finds both texts or throws a NullPointerException naming the
 * missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class FrameTextBinding implements binding.LayoutBinding {
    public final FrameLayout root;
    public final TextView topText;
    public final TextView bottomText;

    public FrameTextBinding(FrameLayout root, TextView topText, TextView bottomText) {
        this.root = root;
        this.topText = topText;
        this.bottomText = bottomText;
    }

    /**
     * top_text is checked first, so when both are missing the message names only its literal id
     * 2131362773.
     */
    public static FrameTextBinding bind(View view) {
        int id = 0;
        TextView topText = ViewBindings.findChildViewById(view, R.id.top_text);
        if (topText == null) {
            id = 2131362773;
        } else {
            TextView bottomText = ViewBindings.findChildViewById(view, R.id.bottom_text);
            if (bottomText == null) {
                id = 2131362923;
            } else {
                // The root must be a FrameLayout, otherwise the cast throws ClassCastException
                // after both children were found.
                return new FrameTextBinding((FrameLayout) view, topText, bottomText);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FrameTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrameTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding by hand keeps the returned view as the layout root; a
        // null parent with attachToParent true would fail at addView.
        View view = inflater.inflate(2131558653, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
