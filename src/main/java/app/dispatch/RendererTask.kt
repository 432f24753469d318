package app.dispatch

import androidx.concurrent.futures.j_2
import render.RenderConfig

/** Sets up a renderer on the GL thread and then settles its completer; kind selects the step, none is used here. */
class RendererTask(
    @JvmField val processor: GlProcessor,
    @JvmField val config: RenderConfig,
    @JvmField val shader: ShaderConfig,
    @JvmField val completer: j_2,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
    }
}
