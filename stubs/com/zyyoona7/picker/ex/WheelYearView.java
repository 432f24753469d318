// Stand-in for zyyoona7's WheelYearView: the year of a date picker (see NumberWheelView).
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

public class WheelYearView extends NumberWheelView {
    public WheelYearView(Context context, AttributeSet attrs) {
        super(context, attrs, 1900, 2100, Calendar.getInstance().get(Calendar.YEAR));
    }

    public int getSelectedYear() {
        return selected();
    }

    public void setSelectedYear(int year) {
        select(year);
    }
}
