package androidx.camera.lifecycle

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Hands a finished task to a Kotlin function, as the camera code wraps such lambdas. */
class d_2<T>(private val block: (Task<T>) -> Any?) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        block(task)
    }
}
