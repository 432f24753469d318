package com.android.billingclient.api;

import android.view.View;
import android.view.ViewGroup;

/**
 * The app's own view helpers, which the shrunk build moved into this package. The screens show,
 * hide and place views through H, u and F.
 */
public final class b_2 {
    private b_2() {
    }

    /** Shows the view, or takes it out of the layout. */
    public static void H(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static boolean u(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** Sets the view's margins in px; a view not yet added gets margin params to carry them. */
    public static void F(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams current = view.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        if (current instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) current;
        } else if (current != null) {
            params = new ViewGroup.MarginLayoutParams(current);
        } else {
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    /**
     * The annotations of a Java class as kotlin-reflect resolves them (SwitchFunction's merged
     * reflect cases, which no app code runs): none are resolved here.
     */
    public static Object D(Object context, Object annotationsOwner) {
        return null;
    }
}
