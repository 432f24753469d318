// Stand-in for zyyoona7's wheel view, the base of the year, month and day wheels: it shows the
// selected number of its range. There is no scrolling wheel here; the value is set through the
// wheels' setters.
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public abstract class NumberWheelView extends TextView {
    private int min;
    private int max;
    private int selected;

    NumberWheelView(Context context, AttributeSet attrs, int min, int max, int selected) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        this.min = min;
        this.max = max;
        select(selected);
    }

    void setRange(int min, int max) {
        this.min = min;
        this.max = max;
        select(selected);
    }

    void select(int value) {
        selected = Math.max(min, Math.min(max, value));
        setText(String.valueOf(selected));
    }

    int selected() {
        return selected;
    }
}
