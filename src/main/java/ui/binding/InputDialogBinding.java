/*
 * Binds a dialog layout with an input field and two labels. bind requires the EditText and both
 * text views, then checks that the root is a ConstraintLayout. The root is not stored, so the
 * binding exposes only the three children.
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

public final class InputDialogBinding implements LayoutBinding {
    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView leftLabel;

    @NonNull
    public final TextView rightLabel;

    public InputDialogBinding(@NonNull EditText editText, @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.inputField = editText;
        this.leftLabel = textView;
        this.rightLabel = textView2;
    }

    @NonNull
    public static InputDialogBinding bind(@NonNull View view) {
        // Advances before each of the three lookups, so the number in the error belongs to the
        // first child not found.
        int id = 2131362083;

        EditText editText = ViewBindings.findChildViewById(view, R.id.text_view_3);
        if (editText != null) {
            id = 2131362853;

            TextView textView = ViewBindings.findChildViewById(view, R.id.text_view_6);
            if (textView != null) {
                id = 2131362930;

                TextView textView2 = ViewBindings.findChildViewById(view,
                        R.id.text_view2_3);
                if (textView2 != null) {
                    // The cast works as a type check: any root other than a ConstraintLayout
                    // throws ClassCastException here, even though all the children were found.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    return new InputDialogBinding(editText, textView, textView2);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached and added to viewGroup only when z is true, so the no-parent overload
        // returns an unattached view.
        View inflate = layoutInflater.inflate(2131558568, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
