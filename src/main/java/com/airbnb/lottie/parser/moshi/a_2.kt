package com.airbnb.lottie.parser.moshi

/** Animation JSON reader: W() peeks, b()/k() begin and end an array, u() tells whether more follows, J() reads a number. */
abstract class a_2 {
    abstract fun W(): JsonReader.Token

    abstract fun b()

    abstract fun k()

    abstract fun u(): Boolean

    abstract fun J(): Double
}
