/*
 * Resolves an icon and a label from a ConstraintLayout item layout, inflating it first when
 * needed. bind looks up each view in turn and throws with the failing id's resource name if one is
 * absent.
 */
package app.member.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import binding.LayoutBinding;


public final class ListItemIconBinding implements LayoutBinding {
    public final ImageView iconView;
    
    public final TextView labelText;
    
    /**
     * Stores only the two child views; bind checks the root's type but the binding does not keep
     * the root.
     */
    public ListItemIconBinding(ImageView iconView, TextView labelText) {
        this.iconView = iconView;
        this.labelText = labelText;
    }
    
    public static ListItemIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static ListItemIconBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false; with attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(2131558610, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static ListItemIconBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131362296;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = 2131363159;
            // Example: if the icon was found and this returns null, id is 2131363159 when the
            // block exits, so the message names that resource.
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            // The root view must be a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;
            return new ListItemIconBinding(iconView, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
