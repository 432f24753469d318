package shapes

import reflect.KProperty

/** Reads a delegated property's value from its holder. */
interface Shape {
    fun getValue(property: KProperty, thisRef: Any?): Any?
}
