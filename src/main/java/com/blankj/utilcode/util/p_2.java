package com.blankj.utilcode.util;

/** utilcode's time helper under its shrunk name. */
public final class p_2 {
    private p_2() {
    }

    /** Length of a day in milliseconds; callers read it only to load the class. */
    public static final long a = 86400000L;

    /** True when the time falls on today's date. */
    public static boolean b(long millis) {
        return TimeUtils.isToday(millis);
    }
}
