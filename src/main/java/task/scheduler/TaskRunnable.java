/*
 * A Runnable that reports a task back to its runner: kind 0 calls onTaskCompleted, and every other
 * kind, including 1, calls onTaskQueued.
 */
package task.scheduler;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Task owner;

    public TaskRunnable(final Task owner, final int kind) {

        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public void run() {

        switch (kind) {
            case 0: {

                owner.runner.onTaskCompleted(owner);
                break;
            }

            case 1:
            default:{

                owner.runner.onTaskQueued(owner);
            }
        }
    }
}
