package com.blankj.utilcode.util;

/** utilcode's thread helper under its shrunk name. */
public final class n_2 {
    private n_2() {
    }

    /** Runs the task on the UI thread: at once when already there, else posted. */
    public static void b(Runnable task) {
        ThreadUtils.runOnUiThread(task);
    }
}
