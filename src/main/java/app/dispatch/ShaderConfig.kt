package app.dispatch

/** Shader settings of a GL renderer; DEFAULT is the plain copy shader. */
class ShaderConfig {
    companion object {
        @JvmField
        val DEFAULT = ShaderConfig()
    }
}
