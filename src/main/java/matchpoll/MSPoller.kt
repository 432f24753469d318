package matchpoll

import android.os.Handler
import android.os.Looper
import com.lib.connect.delegate.MatchVideoPlayController

/** Keeps the match card's clip going: every LOOP_MS it starts over, until stopped. */
class MSPoller(val controller: MatchVideoPlayController) {
    private val handler = Handler(Looper.getMainLooper())

    private val tick = object : Runnable {
        override fun run() {
            controller.replay()
            handler.postDelayed(this, LOOP_MS)
        }
    }

    fun start() {
        stop()
        handler.postDelayed(tick, LOOP_MS)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }

    companion object {
        const val LOOP_MS = 10_000L
    }
}
