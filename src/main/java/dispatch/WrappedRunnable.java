package dispatch;

import task.scheduler.TaskManager;

/** A task-manager step: runs the wrapped runnable; kind names the step for the manager. */
public final class WrappedRunnable implements Runnable {

    public final int kind;
    public final TaskManager manager;
    public final Runnable runnable;

    public WrappedRunnable(final int kind, final TaskManager manager, final Runnable runnable) {

        this.kind = kind;
        this.manager = manager;
        this.runnable = runnable;
    }

    @Override
    public void run() {

        runnable.run();
    }
}
