package reflect

/** A delegated property. */
typealias KProperty = kotlin.reflect.KProperty<*>
