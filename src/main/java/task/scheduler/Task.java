package task.scheduler;

import android.os.Handler;

import androidx.lifecycle.e0_2;

import com.kochava.core.task.internal.TaskQueue;
import com.kochava.core.task.internal.TaskState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import dispatch.WrappedRunnable;

public final class Task {

    public final Object lock = new Object();
    public final Object delayedLock = new Object();
    public final Handler mainHandler;
    public final Handler workHandler;
    public final ExecutorService executor;
    public final TaskQueue taskQueue;
    public final TaskManager runner;
    public final e0_2 lifecycle;
    public final TaskListener listener;
    public final WrappedRunnable finishTask;
    public final WrappedRunnable delayedStart;
    public final WrappedRunnable startTask;

    public volatile TaskState state = TaskState.Pending;

    public Future pendingFuture = null;



    public Task(final Handler mainHandler,
          final Handler workHandler,
          final ExecutorService executor,
          final TaskQueue taskQueue,
          final TaskManager runner,
          final e0_2 lifecycle,
          final TaskListener listener) {

        this.mainHandler = mainHandler;
        this.workHandler = workHandler;
        this.executor = executor;
        this.taskQueue = taskQueue;
        this.runner = runner;
        this.lifecycle = lifecycle;
        this.listener = listener;

        // These are created once so that cancel() can remove them from the handlers by instance.
        this.finishTask = new WrappedRunnable(9, runner, new TaskAction(this, 2));
        this.delayedStart = new WrappedRunnable(9, runner, new TaskAction(this, 1));
        this.startTask = new WrappedRunnable(9, runner, new TaskAction(this, 0));
    }

    public final void finish() {

        synchronized (lock) {

            // A task that is already Completed returns here, so one finish posts at most one
            // completion callback.
            if (state == TaskState.Pending || state == TaskState.Delayed || isQueued() || isStarted()) {

                // Ensure the action is canceled properly
                cancel();

                // cancel() resets the state to Pending, so Completed has to be written after it.
                state = TaskState.Completed;
            }
            else {

                return;
            }
        }

        mainHandler.post(new WrappedRunnable(9, runner, new TaskRunnable(this, 0)));
    }

    public final void cancel() {

        // Takes lock then lifecycle, the same order as start(); reversing either one risks
        // deadlock.
        synchronized (lock) {

            state = TaskState.Pending;

            synchronized (lifecycle) {

                lifecycle.secondary = null;
            }

            // removeCallbacks matches by instance, so the TaskRunnable objects posted by start()
            // and finish() are not removed.
            mainHandler.removeCallbacks(delayedStart);
            mainHandler.removeCallbacks(startTask);
            mainHandler.removeCallbacks(finishTask);
            workHandler.removeCallbacks(finishTask);

            if (pendingFuture != null) {

                // Passing false lets a running task finish instead of interrupting it.
                pendingFuture.cancel(false);
                pendingFuture = null;
            }
        }
    }

    public final boolean isQueued() {

        synchronized (lock) {

            return state == TaskState.Queued;
        }
    }

    public final boolean isStarted() {

        synchronized (lock) {

            return state == TaskState.Started;
        }
    }

    public final void start(final long timeToWaitInMillis) {

        synchronized (lock) {

            // Delayed, Queued or Started tasks ignore start(); a Completed task may be started
            // again.
            if (state == TaskState.Pending || state == TaskState.Completed) {

                synchronized (lifecycle) {

                    lifecycle.secondary = null;
                }

                // A zero or negative delay queues the task at once; otherwise delayedStart is
                // posted and the task waits in Delayed.
                if (timeToWaitInMillis <= 0) {

                    state = TaskState.Queued;
                    mainHandler.post(new WrappedRunnable(9, runner, new TaskRunnable(this, 1)));
                }
                else {

                    state = TaskState.Delayed;
                    mainHandler.postDelayed(delayedStart, timeToWaitInMillis);
                }
            }
            else {

                return;
            }
        }
    }
}
