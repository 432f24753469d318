// Stand-in for zyyoona7's WheelMonthView: the month (1 to 12) of a date picker (see NumberWheelView).
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

public class WheelMonthView extends NumberWheelView {
    public WheelMonthView(Context context, AttributeSet attrs) {
        super(context, attrs, 1, 12, Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public int getSelectedMonth() {
        return selected();
    }

    public void setSelectedMonth(int month) {
        select(month);
    }
}
