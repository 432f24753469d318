package router

import com.alibaba.android.arouter.launcher.ARouter

/** The app's name for ARouter: the instance, and service lookups in one call. */
object Router {
    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()

    @JvmStatic
    fun <T> navigation(service: Class<out T>): T = ARouter.getInstance().navigation(service)
}
