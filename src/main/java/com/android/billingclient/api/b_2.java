package com.android.billingclient.api;

/**
 * kotlin-reflect's lookup of a Java class's annotations, under the name SwitchFunction's merged
 * reflect cases call it (no app code runs them): none are resolved here.
 */
public final class b_2 {
    private b_2() {
    }

    public static Object D(Object context, Object annotationsOwner) {
        return null;
    }
}
