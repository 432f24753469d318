// Stand-in for Kochava's task states, as the app's task scheduler (task.scheduler) moves its tasks
// through them.
package com.kochava.core.task.internal;

public enum TaskState {
    Pending,
    Delayed,
    Queued,
    Started,
    Completed
}
