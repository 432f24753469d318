package task.scheduler;

/** The tracker's task manager: told when a task is queued and when it completes. */
public interface TaskManager {

    void onTaskQueued(Task task);

    void onTaskCompleted(Task task);
}
