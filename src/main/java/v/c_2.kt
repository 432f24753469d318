package v

import java.util.concurrent.Executor

/** Camera executors: j() runs work on the calling thread. */
object c_2 {
    @JvmStatic
    fun j(): Executor = Executor { it.run() }
}
