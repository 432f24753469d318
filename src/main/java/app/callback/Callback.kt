package app.callback

/** Hears that the checkout was accepted. */
fun interface Callback {
    fun accept()
}
