package request

import androidx.camera.core.impl.G_2

/** Builds a capture configuration from a template, target surfaces and options. */
class RequestBuilder {
    @JvmField
    var template: Int = -1

    @JvmField
    val captureTargets: MutableSet<Any?> = HashSet()

    private val options = ArrayList<Any?>()

    fun addOptions(options: Any?) {
        this.options.add(options)
    }

    fun build(): G_2 = G_2(ArrayList(captureTargets), ArrayList(options), template)
}
