package com.lib.live.service;

import unit.UnitValue;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;

import kotlin.Result;

public final class WindowMoveAnimator implements Runnable {
    public final FloatWindow floatWindow;
    public float targetX;
    public float targetY;
    public final Handler handler;
    public long startTime;

    public WindowMoveAnimator(FloatWindow floatWindow) {
        this.floatWindow = floatWindow;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void run() {
        // Any failure, including from updateViewLayout, is caught and wrapped rather than
        // rethrown.
        try {
            FloatWindow window = this.floatWindow;
            // Progress is elapsed time over 400 ms, capped at 1. For example, 200 ms gives 0.5. If
            // startTime was never set, elapsed is huge and the window jumps in one step.
            float elapsedTime = (float)(System.currentTimeMillis() - this.startTime);
            float progress;

            // 计算插值因子，动画时长为 400 毫秒，最大为 1
            if (1 > elapsedTime / 400) {
                progress = elapsedTime / 400;
            } else {
                progress = 1;
            }

            float targetX = this.targetX;
            WindowManager.LayoutParams params = window.layoutParams;
            int startX = params.x;

            float targetY = this.targetY;
            params = window.layoutParams;
            int startY = params.y;
            ViewManager windowManager = window.windowManager;
            ViewGroup layout = window.view;

            // Start is re-read from the params every frame, so each frame covers that fraction of the
            // remaining distance. At progress 1 the window lands on the truncated target.
            params.x = startX + (int)((targetX - startX) * progress);
            params.y = startY + (int)((targetY - startY) * progress);
            windowManager.updateViewLayout(layout, params);

            // Posts itself again on the main looper until progress reaches 1.
            if (progress < 1) {
                this.handler.post(this);
            }
        } catch (Throwable error) {
            // The failure is kept as a Result value that nobody reads
            kotlin.ResultKt.createFailure(error);
        }
    }
}
