/*
 * Binds a panel whose root must be a ConstraintLayout and which holds an input field and a single
 * action label. bind looks up the EditText first and the label second, and every inflate path
 * finishes in bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import layout.LayoutBinding;

public final class InputPanelBinding implements LayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView actionLabel;

    public InputPanelBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull EditText editText, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.inputField = editText;
        this.actionLabel = textView;
    }

    @NonNull
    public static InputPanelBinding bind(@NonNull View view) {
        // Reported if the EditText is missing; replaced before the label lookup.
        int id = 2131362083;

        EditText editText = ViewBindings.findChildViewById(view, R.id.text_view_3);
        if (editText != null) {
            id = 2131362930;

            TextView textView = ViewBindings.findChildViewById(view, R.id.text_view2_3);
            if (textView != null) {
                // The cast happens only after both lookups succeed, so a missing child is reported
                // before a wrong root type.
                return new InputPanelBinding((ConstraintLayout) view, editText, textView);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static InputPanelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InputPanelBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false, so z alone decides whether addView runs, and it needs a
        // non-null viewGroup when true.
        View inflate = layoutInflater.inflate(2131558569, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
