package com.lib.anchor.viewmodel

/** A request's success handler that hands the answer's data to the live screen's [handler]. */
open class AnchorResultCallback(private val handler: (Any?) -> Any?, val kind: Int) : (Any?, Boolean) -> Any? {
    override fun invoke(data: Any?, isCache: Boolean): Any? = handler(data)
}
