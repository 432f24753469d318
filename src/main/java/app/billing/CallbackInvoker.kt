/*
 * Invokes the wrapped callback when it is not null and returns `Unit`, whatever `index` is. Only
 * index 1 does something more: after the callback, it shows a short "product unavailable" toast. A
 * null callback makes every index a no-op, except index 1, which still shows the toast. Because
 * every branch returns `Unit`, callers get no result back from the callback.
 */
package app.billing

import com.blankj.utilcode.util.ToastUtils

/**
 * Runs the wrapped callback; [index] selects which variant of the action is performed.
 */
class CallbackInvoker(val index: Int, val callback: (() -> Any?)?) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                callback?.invoke()
                return Unit
            }
            1 -> {
                callback?.invoke()
                // The toast comes after the callback, so it is shown even when the callback is
                // null.
                ToastUtils.showShort("product unavailable")
                return Unit
            }
            2 -> {
                callback?.invoke()
                return Unit
            }
            3 -> {
                callback?.invoke()
                return Unit
            }
            4 -> {
                callback?.invoke()
                return Unit
            }
            5 -> {
                callback?.invoke()
                return Unit
            }
            6 -> {
                callback?.invoke()
                return Unit
            }
            7 -> {
                callback?.invoke()
                return Unit
            }
            8 -> {
                callback?.invoke()
                return Unit
            }
            9 -> {
                callback?.invoke()
                return Unit
            }
            10 -> {
                callback?.invoke()
                return Unit
            }
            11 -> {
                callback?.invoke()
                return Unit
            }
            12 -> {
                callback?.invoke()
                return Unit
            }
            else -> {
                callback?.invoke()
                return Unit
            }
        }
    }
}
