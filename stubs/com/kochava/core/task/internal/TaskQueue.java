// Stand-in for Kochava's task queue, held by task.scheduler.Task; nothing here reads it.
package com.kochava.core.task.internal;

public final class TaskQueue {
}
