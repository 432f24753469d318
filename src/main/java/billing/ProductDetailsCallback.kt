package billing

import logging.AppConfig

/**
 * Hears that the subscription's purchase sheet was asked for (kind 0; the second value is the
 * product). The purchase itself comes through the client's update listener, so this only logs.
 */
class ProductDetailsCallback(private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(result: Any?, product: Any?) {
        AppConfig.info("queryProductSuccess product = $product")
    }
}
