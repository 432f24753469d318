/*
 * Binds a layout with two ShapeTextView buttons and a message TextView. inflate creates the view
 * from layout 2131558501 and hands it to bind, which looks up the three children in order and
 * either builds the binding or throws a NullPointerException naming the first missing id. The root
 * view is type-checked but not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.ShapeTextView;

public final class ButtonPairBinding implements binding.LayoutBinding {
    public final ShapeTextView positiveButton;
    public final ShapeTextView negativeButton;
    public final TextView messageText;

    public ButtonPairBinding(
            ShapeTextView positiveButton,
            ShapeTextView negativeButton,
            TextView messageText
    ) {
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }

    /**
     * Lookups run cancel_button, confirm_button, title_text; the first null stops the chain and
     * records its literal id, so later children are not checked.
     */
    public static ButtonPairBinding bind(View view) {
        int id = 0;

        ShapeTextView positiveButton = ViewBindings.findChildViewById(view, R.id.cancel_button);
        if (positiveButton == null) {
            id = 2131362778;
        } else {
            ShapeTextView negativeButton = ViewBindings.findChildViewById(view, R.id.confirm_button);
            if (negativeButton == null) {
                id = 2131362799;
            } else {
                TextView messageText = ViewBindings.findChildViewById(view, R.id.title_text);
                if (messageText == null) {
                    id = 2131362814;
                } else {
                    // The cast requires the root to be a ConstraintLayout; any other root type
                    // throws ClassCastException even when all three children exist.
                    ConstraintLayout rootView = (ConstraintLayout) view;

                    return new ButtonPairBinding(
                            positiveButton,
                            negativeButton,
                            messageText
                    );
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ButtonPairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // so bind searches the right tree; attaching is then done by hand.
        View view = inflater.inflate(2131558501, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; the one-argument inflate
            // passes null with false, so it does not reach this call.
            parent.addView(view);
        }
        return bind(view);
    }
}
