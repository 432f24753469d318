/*
 * Binds a layout of an EditText and a hint TextView inside a LinearLayout root. Both inflate
 * overloads create layout 2131558504 and pass it to bind, which requires three children, the input
 * field, the hint text and an inner container layout, but keeps only the first two.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class EditTextBinding implements binding.LayoutBinding {
    public final EditText inputField;
    public final TextView hintText;

    public EditTextBinding(
            EditText inputField,
            TextView hintText
    ) {
        this.inputField = inputField;
        this.hintText = hintText;
    }

    /**
     * Checks run input_field, hint_text_2, container_layout_2; the first null sets the literal id
     * reported by the exception.
     */
    public static EditTextBinding bind(View view) {
        int id = 0;

        EditText inputField = ViewBindings.findChildViewById(view, R.id.input_field);
        if (inputField == null) {
            id = 2131362081;
        } else {
            TextView hintText = ViewBindings.findChildViewById(view, R.id.hint_text_2);
            if (hintText == null) {
                id = 2131362082;
            } else {
                // The root cast comes before the container lookup, so a non-LinearLayout root
                // throws ClassCastException even if the container is absent.
                LinearLayout rootView = (LinearLayout) view;

                LinearLayout containerLayout = ViewBindings.findChildViewById(view, R.id.container_layout_2);
                if (containerLayout == null) {
                    id = 2131362407;
                } else {
                    return new EditTextBinding(
                            inputField,
                            hintText
                    );
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static EditTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is returned and bound;
        // attaching afterwards needs a non-null parent.
        View view = inflater.inflate(2131558504, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
