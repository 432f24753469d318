/*
 * View binding for the sign_day_two layout that keeps the day and reward text views. bind requires
 * day_view, reward_view and layout in that order and throws with the name of the first one absent.
 * inflate builds the layout and hands it to bind.
 */
package app.member.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


public final class SignDayTwoBinding implements binding.LayoutBinding {
    public final TextView dayView;
    public final TextView rewardView;

    public SignDayTwoBinding(TextView dayView, TextView rewardView) {
        this.dayView = dayView;
        this.rewardView = rewardView;
    }

    public static SignDayTwoBinding bind(View view) {
        // missingId moves forward before each lookup. Example: if day_view exists but reward_view
        // does not, the message names reward_view.
        int missingId = R.id.day_view;
        TextView dayView = ViewBindings.findChildViewById(view, R.id.day_view);
        if (dayView != null) {
            missingId = R.id.reward_view;
            TextView rewardView = ViewBindings.findChildViewById(view, R.id.reward_view);
            if (rewardView != null) {
                missingId = R.id.layout;
                // layout is checked but not stored.
                if (ViewBindings.findChildViewById(view, R.id.layout) != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    return new SignDayTwoBinding(dayView, rewardView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static SignDayTwoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The one-argument overload calls this with a null parent and false.
     */
    public static SignDayTwoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached, so the layout params come from viewGroup.
        // attachToParent true then adds it, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.sign_day_two, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
