package task.scheduler;

/** A step of a task (0 start, 1 delayed start, 2 finish) that the task manager runs; none is used here. */
public final class TaskAction implements Runnable {

    public final Task task;
    public final int kind;

    public TaskAction(final Task task, final int kind) {

        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
