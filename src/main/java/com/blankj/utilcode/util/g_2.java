package com.blankj.utilcode.util;

/** utilcode's log helper under its shrunk name. */
public final class g_2 {
    private g_2() {
    }

    /** Logs the contents at the given level (LogUtils.I is 4) under the tag. */
    public static void c(int type, String tag, Object... contents) {
        LogUtils.log(type, tag, contents);
    }

    /** The log settings. */
    public static final class c {
        private c() {
        }

        /** The global tag that every log line carries. */
        public static String a() {
            return LogUtils.getConfig().getGlobalTag();
        }
    }
}
