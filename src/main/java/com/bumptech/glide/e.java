package com.bumptech.glide;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * The app's binding adapters; the data-binding
 * classes call them with the values their layouts give.
 */
public final class e {
    private e() {
    }

    /** Rounds the view's corners to the radius in dp by clipping it to its outline. */
    public static void p0(int radiusDp, View view) {
        final float radius = SizeUtils.dp2px(radiusDp);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    /** Shows the view, or takes it out of the layout. */
    public static void F(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Moves the view down by the status bar's height, for screens drawn under the status bar. */
    public static void q0(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.topMargin += BarUtils.getStatusBarHeight();
            view.setLayoutParams(margins);
        }
    }

    /** The crash report stored in file, as the merged playerbase d_2 uploads them: valid when the file holds one. */
    public static reports.InstrumentReport b0(java.io.File file) {
        return () -> file.length() > 0;
    }
}
