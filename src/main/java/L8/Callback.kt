package L8

/** Run when the pay-method highlight has moved. */
typealias Callback = () -> Unit

/** Told the index of the pay method the user picks. */
typealias PaySelectCallback = (Int) -> Unit
