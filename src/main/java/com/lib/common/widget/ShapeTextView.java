/*
 * A centred text view on a rounded GradientDrawable with 8 dp corners. setSolidColor fills the
 * shape and makes it the background.
 */
package com.lib.common.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** A text on a rounded, solid-coloured shape: the app's labels and two-state buttons. */
public class ShapeTextView extends AppCompatTextView {
    private final GradientDrawable shape = new GradientDrawable();
    private int solidColor;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setCornerRadius(getResources().getDisplayMetrics().density * 8);
        // A background from the layout is kept; the shape is applied here only when there is none,
        // and setSolidColor installs it regardless.
        if (getBackground() == null) {
            setBackground(shape);
        }
        setGravity(Gravity.CENTER);
    }

    public void setSolidColor(int color) {
        solidColor = color;
        shape.setColor(color);
        setBackground(shape);
    }

    @Override
    public int getSolidColor() {
        // Returns the last colour passed to setSolidColor, or 0 before any call.
        return solidColor;
    }
}
