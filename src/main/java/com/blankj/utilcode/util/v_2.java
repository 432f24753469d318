package com.blankj.utilcode.util;

/** utilcode's toast helper under its shrunk name. */
public final class v_2 {
    private v_2() {
    }

    public static void a(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
