/*
 * Binds a ConstraintLayout with five TextViews. Both inflate overloads create layout 2131558500
 * and pass its root to bind, which resolves the five texts in order and builds the binding, or
 * throws a NullPointerException naming the first missing id. The root itself is type-checked but
 * not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


public final class StatsBinding implements binding.LayoutBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView footerText;
    public final TextView noteText;

    public StatsBinding(
            TextView titleText,
            TextView subtitleText,
            TextView valueText,
            TextView footerText,
            TextView noteText
    ) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.noteText = noteText;
    }

    /**
     * Order is cancel_button, confirm_button, value_text_2, text_view_7, extra_text, filling
     * titleText through noteText in that order; each of these ids is read as a TextView here.
     */
    public static StatsBinding bind(View view) {
        int id = 0;

        // If cancel_button is missing, id becomes 2131362778 and none of the other four is looked
        // up.
        TextView titleText = ViewBindings.findChildViewById(view, R.id.cancel_button);
        if (titleText == null) {
            id = 2131362778;
        } else {
            TextView subtitleText = ViewBindings.findChildViewById(view, R.id.confirm_button);
            if (subtitleText == null) {
                id = 2131362799;
            } else {
                TextView valueText = ViewBindings.findChildViewById(view, R.id.value_text_2);
                if (valueText == null) {
                    id = 2131362818;
                } else {
                    TextView footerText = ViewBindings.findChildViewById(view, R.id.text_view_7);
                    if (footerText == null) {
                        id = 2131362944;
                    } else {
                        TextView noteText = ViewBindings.findChildViewById(view, R.id.extra_text);
                        if (noteText == null) {
                            id = 2131362946;
                        } else {
                            // The cast demands a ConstraintLayout root and runs only after all
                            // five texts are found, so a wrong root type shows up as
                            // ClassCastException rather than the missing-view message.
                            ConstraintLayout rootView = (ConstraintLayout) view;

                            return new StatsBinding(
                                    titleText,
                                    subtitleText,
                                    valueText,
                                    footerText,
                                    noteText
                            );
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static StatsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root for bind; when
        // attachToParent is true, addView needs a non-null parent.
        View view = inflater.inflate(2131558500, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
