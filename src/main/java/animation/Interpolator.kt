package animation

import com.airbnb.lottie.parser.moshi.a_2

/** Parses an animation value from JSON, scaled by gain. */
interface Interpolator {
    fun parse(jsonReader: a_2, gain: Float): Any
}
