package com.blankj.utilcode.util;

/** Told when the app comes to the foreground (a) and goes to the background (b); see y_2. */
public interface w_2 {
    void a();

    void b();
}
