// Stand-in for zyyoona7's WheelDayView: the day of a date picker, within the days of its year and
// month (see NumberWheelView).
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

public class WheelDayView extends NumberWheelView {
    public WheelDayView(Context context, AttributeSet attrs) {
        super(context, attrs, 1, 31, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        Calendar today = Calendar.getInstance();
        setYearAndMonth(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
    }

    /** Limits the days to those of the month (1 to 12) of the year. */
    public void setYearAndMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        setRange(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public int getSelectedDay() {
        return selected();
    }

    public void setSelectedDay(int day) {
        select(day);
    }
}
