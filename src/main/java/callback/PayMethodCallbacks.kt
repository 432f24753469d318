package callback

/** Run when the pay-method highlight has moved. */
typealias HighlightMovedCallback = () -> Unit

/** Told the index of the pay method the user picks. */
typealias PaySelectCallback = (Int) -> Unit
