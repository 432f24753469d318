/*
 * View binding for the sign_day_six layout that keeps six text views. bind looks up day_view,
 * reward_view, layout, status_view, text_view, title_view_10 and to_myscore_view in that order and
 * stops at the first one absent. It then throws with the resource name held in missingId at that
 * step. The layout child is checked but not kept, and inflate builds the layout and hands it to
 * bind.
 */
package app.member.sign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


public final class SignDaySixBinding implements binding.LayoutBinding {
    public final TextView amountView;
    public final TextView dayView;
    public final TextView rewardView;
    public final TextView statusView;
    public final TextView tagView;
    public final TextView titleView;

    /**
     * The arguments come in a different order from the field declarations. All six are TextViews,
     * so a swapped call still compiles.
     */
    public SignDaySixBinding(TextView dayView, TextView rewardView, TextView statusView, TextView amountView, TextView titleView, TextView tagView) {
        this.dayView = dayView;
        this.rewardView = rewardView;
        this.statusView = statusView;
        this.amountView = amountView;
        this.titleView = titleView;
        this.tagView = tagView;
    }

    public static SignDaySixBinding bind(View view) {
        // missingId is reassigned before each lookup and read only when a lookup fails, so the
        // message reflects the step that failed.
        int missingId = R.id.day_view;
        TextView dayView = ViewBindings.findChildViewById(view, R.id.day_view);
        if (dayView != null) {
            missingId = 2131362504;
            TextView rewardView = ViewBindings.findChildViewById(view, R.id.reward_view);
            if (rewardView != null) {
                missingId = R.id.layout;
                if (ViewBindings.findChildViewById(view, R.id.layout) != null) {
                    missingId = 2131362990;
                    TextView statusView = ViewBindings.findChildViewById(view, R.id.status_view);
                    if (statusView != null) {
                        missingId = R.id.text_view;
                        // text_view becomes amountView and to_myscore_view becomes tagView; the
                        // field names do not follow the ids.
                        TextView amountView = ViewBindings.findChildViewById(view, R.id.text_view);
                        if (amountView != null) {
                            missingId = 2131362993;
                            TextView titleView = ViewBindings.findChildViewById(view, R.id.title_view_10);
                            if (titleView != null) {
                                missingId = R.id.to_myscore_view;
                                TextView tagView = ViewBindings.findChildViewById(view, R.id.to_myscore_view);
                                if (tagView != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // ClassCastException.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    return new SignDaySixBinding(dayView, rewardView, statusView, amountView, titleView, tagView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if missingId is not a known resource
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static SignDaySixBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SignDaySixBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached, so the layout params come from viewGroup. If
        // attachToParent is true it is added to viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.sign_day_six, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
