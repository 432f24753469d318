package javaclasses

/** An annotation that may apply to a type use. */
interface Flexible {
    val isTypeUse: Boolean
}
