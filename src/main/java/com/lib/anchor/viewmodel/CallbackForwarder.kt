package com.lib.anchor.viewmodel

/**
 * A request's success handler that hands the answer's data on to [callback]; kind tells the view
 * models' forwarders apart.
 */
class CallbackForwarder(private val callback: (Any?) -> Any?, val kind: Int) : (Any?, Boolean) -> Any? {
    override fun invoke(data: Any?, isCache: Boolean): Any? = callback(data)
}
