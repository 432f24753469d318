package core;

import task.scheduler.Task2;

/** The tracker's task manager: told when a task is queued and when it completes. */
public interface AlertDialogBuilder {

    void onTaskQueued(Task2 task);

    void onTaskCompleted(Task2 task);
}
