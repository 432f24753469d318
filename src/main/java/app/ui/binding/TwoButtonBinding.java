/*
 * Binds a layout with two ShapeTextView buttons and keeps the root as a plain View; bind requires
 * first_button and third_view and throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import com.lib.common.widget.ShapeTextView;

public final class TwoButtonBinding implements binding.LayoutBinding {
    public final View root;
    public final ShapeTextView firstButton;
    public final ShapeTextView secondButton;

    public TwoButtonBinding(View root, ShapeTextView firstButton, ShapeTextView secondButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public static TwoButtonBinding bind(View view) {
        int id = 0;
        ShapeTextView firstButton = ViewBindings.findChildViewById(view, R.id.first_button);
        if (firstButton == null) {
            id = 2131362852;
        } else {
            // The second button is read from third_view as a ShapeTextView; if it is null the
            // reported id is 2131362928.
            ShapeTextView secondButton = ViewBindings.findChildViewById(view, R.id.third_view);
            if (secondButton == null) {
                id = 2131362928;
            } else {
                return new TwoButtonBinding(view, firstButton, secondButton);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
