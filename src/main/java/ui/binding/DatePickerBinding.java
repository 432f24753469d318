/*
 * Binds a date picker layout made of year, month and day wheels, a title and a confirm text view,
 * and two separator views. bind checks eight children in a fixed order, each lookup nested under
 * the previous one's success. It also requires the root to be a ConstraintLayout, because the cast
 * there throws ClassCastException otherwise. Both inflate paths inflate the layout detached,
 * optionally add it to the parent, and then run bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zyyoona7.picker.ex.WheelDayView;
import com.zyyoona7.picker.ex.WheelMonthView;
import com.zyyoona7.picker.ex.WheelYearView;

import layout.LayoutBinding;

public final class DatePickerBinding implements LayoutBinding {
    @NonNull
    public final WheelDayView dayPicker;

    @NonNull
    public final WheelMonthView monthPicker;

    @NonNull
    public final WheelYearView yearPicker;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView confirmView;

    @NonNull
    public final View separatorStart;

    @NonNull
    public final View separatorEnd;

    /**
     * Fields receive the arguments one to one in parameter order; bind passes the two plain views
     * as separatorStart and then separatorEnd.
     */
    public DatePickerBinding(@NonNull WheelDayView wheelDayView,
            @NonNull WheelMonthView wheelMonthView, @NonNull WheelYearView wheelYearView,
            @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view,
            @NonNull View view2) {
        this.dayPicker = wheelDayView;
        this.monthPicker = wheelMonthView;
        this.yearPicker = wheelYearView;
        this.titleView = textView;
        this.confirmView = textView2;
        this.separatorStart = view;
        this.separatorEnd = view2;
    }

    @NonNull
    public static DatePickerBinding bind(@NonNull View view) {
        // Holds the number reported in the error. It is updated just before each lookup, so after
        // a failure it identifies the first missing child.
        int id = 2131362020;

        WheelDayView wheelDayView = ViewBindings.findChildViewById(view,
                R.id.wheel_day_view);
        if (wheelDayView != null) {
            id = 2131362021;

            WheelMonthView wheelMonthView = ViewBindings.findChildViewById(
                    view, R.id.wheel_month_view);
            if (wheelMonthView != null) {
                id = 2131362022;

                WheelYearView wheelYearView = ViewBindings.findChildViewById(
                        view, R.id.wheel_year_view);
                if (wheelYearView != null) {
                    id = 2131362083;

                    TextView textView = ViewBindings.findChildViewById(view,
                            R.id.text_view_3);
                    if (textView != null) {
                        id = 2131362930;

                        TextView textView2 = ViewBindings.findChildViewById(
                                view, R.id.text_view2_3);
                        if (textView2 != null) {
                            id = 2131363160;

                            View view2 = ViewBindings.findChildViewById(view, R.id.view2_2);
                            if (view2 != null) {
                                id = 2131363161;

                                View view3 = ViewBindings.findChildViewById(view, R.id.view3);
                                if (view3 != null) {
                                    id = 2131363259;

                                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(
                                            view, R.id.constraint_layout_2);
                                    if (constraintLayout != null) {
                                        // The cast checks the root type: a root that is not a
                                        // ConstraintLayout fails here with ClassCastException
                                        // before any binding is built.
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                        return new DatePickerBinding(wheelDayView, wheelMonthView,
                                                wheelYearView, textView, textView2, view2, view3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves id to its resource name for the message; getResourceName throws its own
        // exception if the number is unknown.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DatePickerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DatePickerBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so layout parameters come from the parent while
        // attaching stays under the z flag.
        View inflate = layoutInflater.inflate(2131558567, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
