// Stand-in for Kochava's task states, as the first-commit task.scheduler.Task2 moves through them.
package com.kochava.core.task.internal;

public enum TaskState {
    Pending,
    Delayed,
    Queued,
    Started,
    Completed
}
