/*
 * A LinearLayout whose background becomes one rounded GradientDrawable with 24 dp corners.
 * setSolidColor fills it and setStroke outlines it, and each call installs that same shape as the
 * background. Until one of them runs, the layout keeps its previous background.
 */
package com.lib.common.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row on a rounded shape whose fill and outline colours the code sets. */
public class ShapeLinearLayout extends LinearLayout {
    private final GradientDrawable shape = new GradientDrawable();
    private int solidColor;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shape.setCornerRadius(getResources().getDisplayMetrics().density * 24);
    }

    public void setSolidColor(int color) {
        // getSolidColor returns this value, which stays 0 until setSolidColor runs.
        solidColor = color;
        shape.setColor(color);
        setBackground(shape);
    }

    @Override
    public int getSolidColor() {
        return solidColor;
    }

    public void setStroke(int color) {
        // The outline is 1 dp rounded to whole pixels, for example 3 px at density 2.75.
        shape.setStroke(Math.round(getResources().getDisplayMetrics().density), color);
        setBackground(shape);
    }
}
