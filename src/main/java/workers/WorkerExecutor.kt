package workers

/** An executor of the image engine's jobs. */
typealias WorkerExecutor = java.util.concurrent.Executor
