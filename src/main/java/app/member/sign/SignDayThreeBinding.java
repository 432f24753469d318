/*
 * View binding for the sign_day_three layout that keeps the day, reward and status text views.
 * bind checks day_view, reward_view_2, status_view and then layout, and throws with the resource
 * name in missingId at the first one missing. inflate builds the layout and hands it to bind.
 */
package app.member.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


public final class SignDayThreeBinding implements binding.LayoutBinding {
    public final TextView dayView;
    public final TextView rewardView;
    public final TextView statusView;

    public SignDayThreeBinding(TextView dayView, TextView rewardView, TextView statusView) {
        this.dayView = dayView;
        this.rewardView = rewardView;
        this.statusView = statusView;
    }

    /**
     * The order of the checks decides which child is named when several are missing: day_view is
     * reported before any other.
     */
    public static SignDayThreeBinding bind(View view) {
        int missingId = R.id.day_view;
        TextView dayView = ViewBindings.findChildViewById(view, R.id.day_view);
        if (dayView != null) {
            missingId = 2131362627;
            TextView rewardView = ViewBindings.findChildViewById(view, R.id.reward_view_2);
            if (rewardView != null) {
                missingId = R.id.status_view;
                TextView statusView = ViewBindings.findChildViewById(view, R.id.status_view);
                if (statusView != null) {
                    missingId = R.id.layout;
                    // layout must exist but is not stored.
                    if (ViewBindings.findChildViewById(view, R.id.layout) != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        return new SignDayThreeBinding(dayView, rewardView, statusView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static SignDayThreeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SignDayThreeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added only when attachToParent is true, which then
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.sign_day_three, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
