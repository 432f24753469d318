/*
 * View binding for the sign_day_one layout that keeps only its day_view text. bind checks the
 * required children in a fixed order and throws, naming the first one missing. inflate builds the
 * layout and hands it to bind.
 */
package app.member.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


public final class SignDayOneBinding implements binding.LayoutBinding {
    public final TextView dayView;

    public SignDayOneBinding(TextView dayView) {
        this.dayView = dayView;
    }

    public static SignDayOneBinding bind(View view) {
        // missingId always holds the id being checked, so the exception names the first child not
        // found.
        int missingId = R.id.day_view;
        TextView dayView = ViewBindings.findChildViewById(view, R.id.day_view);
        if (dayView != null) {
            missingId = R.id.layout;
            // layout must be present but is not kept.
            if (ViewBindings.findChildViewById(view, R.id.layout) != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                return new SignDayOneBinding(dayView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static SignDayOneBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SignDayOneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so the layout params still come
        // from viewGroup. attachToParent true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.sign_day_one, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
