// Stand-in for kotlin-reflect's lookup of a Java class's annotations, under the name that
// SwitchFunction's reflect cases call it by (no app code runs them): none are resolved here.
package com.android.billingclient.api;

public final class b_2 {
    private b_2() {
    }

    public static Object D(Object context, Object annotationsOwner) {
        return null;
    }
}
