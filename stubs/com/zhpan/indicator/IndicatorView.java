// Stand-in for zhpan's IndicatorView: a row of page marks, the first in the checked colour (the app
// tells it no page change).
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = 0xFFCCCCCC;
    private int checkedColor = 0xFF888888;
    private float sliderWidth = 12f;
    private float sliderHeight = 12f;
    private int pageSize;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    public void setSliderWidth(float width) {
        sliderWidth = width;
    }

    public void setSliderHeight(float height) {
        sliderHeight = height;
    }

    /** This stand-in draws one mode: marks that stay in place. */
    public void setSlideMode(int mode) {
    }

    /** This stand-in draws one style: round-ended marks. */
    public void setIndicatorStyle(int style) {
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void notifyDataChanged() {
        setVisibility(pageSize > 1 ? VISIBLE : INVISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = sliderWidth;
        float top = (getHeight() - sliderHeight) / 2f;
        float left = (getWidth() - (pageSize * sliderWidth + (pageSize - 1) * gap)) / 2f;
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(i == 0 ? checkedColor : normalColor);
            float x = left + i * (sliderWidth + gap);
            canvas.drawRoundRect(x, top, x + sliderWidth, top + sliderHeight, sliderHeight / 2f,
                    sliderHeight / 2f, paint);
        }
    }
}
