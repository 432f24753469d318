package androidx.camera.core.impl

/** A surface whose use is counted: d() takes a use, b() gives one back. */
interface J_2 {
    fun d()

    fun b()
}
