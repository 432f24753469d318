// Stand-in for Kochava's task states, as task.scheduler.Task moves through them.
package com.kochava.core.task.internal;

public enum TaskState {
    Pending,
    Delayed,
    Queued,
    Started,
    Completed
}
