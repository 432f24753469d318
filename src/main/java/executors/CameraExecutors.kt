package executors

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import java.util.concurrent.Executor

/** The executor that the capture-session opener runs its listeners on. */
object CameraExecutors {
    @JvmStatic
    fun executor(): Executor = CameraXExecutors.directExecutor()
}
