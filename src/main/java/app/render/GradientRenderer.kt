/*
 * Puts several roles in one class. The opcode field picks the behaviour and count is the shared
 * integer: a compiled GL shader handle, a buffer capacity or index, a lookup index, a size bound
 * or a gradient stop count. The shader constructor compiles source and keeps the handle in count.
 * a() builds a buffer from count, accepts tests a Size against count, and getValue indexes a
 * holder by count. parse reads a Lottie number array into colour stops and merges any trailing
 * opacity stops into them.
 */
package app.render

import text.StringFormatter
import reflect.KProperty
import animation.Interpolator
import holders.ValueHolder
import android.graphics.Color
import android.media.MediaCodec
import android.opengl.GLES20
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.parser.moshi.a_2
import com.otaliastudios.cameraview.internal.l_2
import gradient.ColorStops
import stages.Stage
import interpolation.InterpolationUtil
import java.nio.ByteBuffer
import java.util.Arrays
import shapes.Shape
import colors.ColorEvaluator
import sizes.Renderable
import sizes.Size
import encoding.FrameBuffer
import gl.GlLogger

class GradientRenderer : Interpolator, Shape, Stage, Renderable, l_2, ui.divider.DividerSize {
    /**
     * Its meaning depends on the constructor and opcode. parse reads it as the wanted stop count,
     * where -1 means derive the count from the data, and parse can also overwrite it.
     */
    @JvmField
    var count : Int = 0
    @JvmField
    val opcode : Int

    constructor() {
        opcode = 6
    }

    /**
     * shaderType is the type that glCreateShader takes (vertex or fragment).
     */
    constructor(shaderType: Int, source: String) {
        opcode = 0
        val shader = GLES20.glCreateShader(shaderType)
        GlLogger.log("glCreateShader type=$shaderType")
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val compiled = IntArray(1)
        GLES20.glGetShaderiv(shader, 35713, compiled, 0)
        // A zero status means failure. The message carries the info log and the full source, the
        // shader is deleted before the throw, and count stays 0.
        if (compiled[0] == 0) {
            val error = StringFormatter.build(shaderType, "Could not compile shader ", ": '")
                .append(GLES20.glGetShaderInfoLog(shader)).append("' source: ").append(source).toString()
            GLES20.glDeleteShader(shader)
            throw java.lang.RuntimeException(error)
        } else {
            count = shader
        }
    }

    constructor(number: Int, opcode: Int) {
        this.opcode = opcode
        count = number
    }

    override fun value(): Int {
        return count
    }

    /**
     * Opcode 13 returns a direct ByteBuffer with capacity count. Every other opcode returns a new
     * FrameBuffer whose index is count and whose info is a fresh MediaCodec.BufferInfo.
     */
    override fun a(): Any {
        when { opcode == 13 -> return ByteBuffer.allocateDirect(count)
            else -> {
                val result = FrameBuffer()
                result.index = count
                result.info = MediaCodec.BufferInfo()
                return result
            }
        }
    }

    /**
     * Uses count as the index into the holder's values, so thisRef must be a ValueHolder.
     */
    override fun getValue(property: KProperty, thisRef: Any?): Any? {
        return (thisRef as ValueHolder).values.get(count)
    }

    /**
     * Opcodes 7 to 10 bound width or height from above or below, opcode 11 caps the area, and any
     * other opcode needs an area of at least count. For example, opcode 7 with count 640 accepts
     * width 480, and opcode 12 with count 100000 rejects 200x300, whose area is 60000.
     */
    override fun accepts(other: Size): Boolean {
        when { opcode == 7 -> return other.width <= count
            opcode == 8 -> return other.width >= count
            opcode == 9 -> return other.height <= count
            opcode == 10 -> return other.height >= count
            opcode == 11 -> return other.height*other.width <= count
            else -> return other.height*other.width >= count
        }
    }

    override fun parse(jsonReader : a_2, gain : Float): Any {
        var reference = ArrayList<Float>()
        // The outer array brackets are optional. When they are present, they are opened here and
        // closed once all numbers are read.
        var ret = JsonReader.Token.BEGIN_ARRAY == jsonReader.W()
        if (ret) {
            jsonReader.b();
        }
        while (jsonReader.u()) {
            reference.add(jsonReader.J().toFloat())
        }
        // A single stop at position 1 becomes two stops of the same colour at 0 and 1. For
        // example, [1, .2, .4, .6] becomes [0, .2, .4, .6, 1, .2, .4, .6]. count is forced to 2,
        // and that value stays on the instance for later calls.
        if (reference.size == 4 && reference.get(0) == 1.0f) {
            reference.set(0, 0.0f);
            reference.add(1.0f);
            reference.add(reference.get(1));
            reference.add(reference.get(2));
            reference.add(reference.get(3));
            count = 2;
        }
        if (ret) {
            jsonReader.k();
        }
        // count must be set before parse. -1 derives it as whole groups of four values: 10 values
        // give 2 stops, and the last 2 values become opacity data. A count above size/4 makes
        // reference.get run past the end of the list.
        if (count == -1) {
            count = (reference.size / 4);
        }
        val positions = FloatArray(count)
        val colors = IntArray(count)
        val end = count * 4
        var i = 0;
        var j = 0
        var r = 0
        // Each stop is four values: a position, then red, green and blue in 0..1. Each channel is
        // scaled by 255 and truncated, so 0.5 gives 127, and the opaque colour is stored when blue
        // arrives.
        while (i < end) {
            val large = i / 4;
            val value = reference.get(i).toDouble();
            when (i % 4) {
                0 -> if (large > 0) {
                    val stop = positions.get(large - 1);
                    val start = value.toFloat();
                    // A position that is not above the previous one is set to its own value plus
                    // 0.01, so 0.5 after 0.5 becomes 0.51.
                    if (stop >= start) {
                        positions.set(large, start + 0.01f);
                    } else {
                        positions.set(large, value.toFloat());
                    }
                } else {
                    positions.set(large, value.toFloat())
                }

                1 -> r = (value * 255.0).toInt()
                2 -> j = (value * 255.0).toInt()
                3 -> colors.set(large, Color.argb(255, r, j, (value * 255.0).toInt()))
            }
            i = i + 1
        }
        var gradientColors = ColorStops(colors, positions);
        if (reference.size > end) {
            // Trailing values are (position, opacity) pairs.
            val opacityCount = (reference.size - end) / 2
            val opacityPositions = FloatArray(opacityCount)
            val opacities = FloatArray(opacityCount)
            var j = 0;
            for (index in end until reference.size) {
                if (index % 2 == 0) {
                    opacityPositions.set(j, reference.get(index));
                } else {
                    opacities.set(j, reference.get(index));
                    j += 1;
                }
            }
            var allPositions = gradientColors.positions;
            // With no colour stops, the opacity positions are used alone. With no opacity pairs,
            // the colour positions are kept as they are.
            if (allPositions.size == 0) {
                allPositions = opacityPositions
            } else if (opacityCount != 0) {
                // Sorted merge of both position lists, dropping duplicates.
                val endSize = allPositions.size + opacityCount;
                val allPos = FloatArray(endSize)
                var existingIndex = 0;
                var opacityIndex = 0;
                var duplicates = 0;
                for (index in 0 until endSize) {
                    // NaN marks a list that is used up, so values come from the other list, and
                    // NaN fills the slot once both are used up. The merge expects both lists in
                    // ascending order. Each duplicate leaves one NaN slot at the tail: [0, 1]
                    // merged with [0, 0.5, 1] gives [0, 0.5, 1, NaN, NaN] with 2 duplicates, and
                    // copyOf keeps the first 3.
                    val existingValue = if (existingIndex < allPositions.size) allPositions[existingIndex] else java.lang.Float.NaN;
                    val opacityValue = if (opacityIndex < opacityCount) opacityPositions[opacityIndex] else java.lang.Float.NaN;
                    if (java.lang.Float.isNaN(opacityValue) || existingValue < opacityValue && !java.lang.Float.isNaN(
                            existingValue
                        )
                    ) {
                        allPos[index] = existingValue;
                        existingIndex += 1;
                    } else if (java.lang.Float.isNaN(existingValue) || opacityValue < existingValue && !java.lang.Float.isNaN(
                            opacityValue
                        )
                    ) {
                        allPos[index] = opacityValue;
                        opacityIndex += 1;
                    } else {
                        allPos[index] = existingValue;
                        existingIndex += 1;
                        opacityIndex += 1;
                        duplicates += 1;
                    }
                }
                if (duplicates != 0) {
                    val first = allPos.copyOf(endSize - duplicates);
                    allPositions = first;
                } else {
                    allPositions = allPos;
                }
            }
            val colorArray = IntArray(allPositions.size)
            var k = 0;
            while (k < colorArray.size) {
                val position = allPositions[k];

                // With fewer than two opacity stops, or a position at or before the first stop,
                // the first opacity is used. Otherwise it scans to the first stop not below the
                // position, or to the last stop. It takes that stop's opacity when the position
                // reaches it, and otherwise passes the fraction between the neighbouring stops to
                // InterpolationUtil.lerp. For example, stops [0, 1] and position 0.25 give a
                // fraction of 0.25. Alpha is scaled by 255 and truncated, and the colour's RGB is
                // kept.
                fun interpolateOpacityGradient(
                    position: Float,
                    color: Int,
                    opacityValues: FloatArray,
                    opacityStops: FloatArray
                ): Int {
                    if (opacityStops.size >= 2 && !(position <= opacityStops.get(0))) {
                        var i = 1
                        while (i < opacityStops.size) {
                            val currentOpacityStop = opacityStops[i]
                            if (currentOpacityStop < position) {
                                if (i != opacityStops.size - 1) {
                                    i++
                                    continue
                                }
                            }
                            val alpha: Float
                            if (currentOpacityStop <= position) {
                                alpha = opacityValues[i]
                            } else {
                                val previousOpacityStop = opacityStops[i - 1]
                                val progress =
                                    (position - previousOpacityStop) / (currentOpacityStop - previousOpacityStop)
                                alpha = InterpolationUtil.lerp(
                                    opacityValues.get(i - 1),
                                    opacityValues.get(i),
                                    progress
                                )
                            }
                            return Color.argb(
                                (alpha * 255f).toInt(),
                                Color.red(color),
                                Color.green(color),
                                Color.blue(color)
                            )
                        }
                        throw IllegalArgumentException("Unreachable code.")
                    }
                    val alpha = opacityValues[0]
                    return Color.argb(
                        (alpha * 255f).toInt(),
                        Color.red(color),
                        Color.green(color),
                        Color.blue(color)
                    )
                }

                // With fewer than two colours, or a position equal to the first stop, the first
                // colour is returned unchanged, keeping its own alpha rather than opacity. A
                // position at or past the last stop takes the last colour. Otherwise the fraction
                // between the enclosing stops goes to ColorEvaluator.evaluate: stops [0, 0.5, 1]
                // and position 0.75 give 0.5 between the second and third colours. Alpha comes
                // from opacity.
                fun interpolateColorGradient(
                    position: Float,
                    opacity: Float,
                    stopColors: IntArray,
                    stopPositions: FloatArray
                ): Int {
                    if (stopColors.size >= 2 && position != stopPositions.get(0)) {
                        var i = 1
                        while (i < stopPositions.size) {
                            val currentStop = stopPositions[i]
                            if (currentStop < position && i != stopPositions.size - 1) {
                                i++
                                continue
                            }
                            if (i == stopPositions.size - 1 && position >= currentStop) {
                                return Color.argb(
                                    (opacity * 255f).toInt(),
                                    Color.red(stopColors[i]),
                                    Color.green(stopColors[i]),
                                    Color.blue(stopColors[i])
                                )
                            }
                            val previousStop = stopPositions[i - 1]
                            val color = ColorEvaluator.evaluate(
                                (position - previousStop) / (currentStop - previousStop),
                                stopColors[i - 1],
                                stopColors[i]
                            )
                            return Color.argb(
                                (opacity * 255f).toInt(),
                                Color.red(color),
                                Color.green(color),
                                Color.blue(color)
                            )
                        }
                        throw IllegalArgumentException("Unreachable code.")
                    }
                    return stopColors[0]
                }

                // A non-negative result means an exact hit. A colour stop that is not an opacity
                // stop, or that is the first opacity stop, keeps its own colour and gets an
                // interpolated opacity.
                val offsetPos = Arrays.binarySearch(positions, position)
                var offsetOp = Arrays.binarySearch(opacityPositions, position)
                if (offsetPos >= 0 && offsetOp <= 0) {
                    colorArray[k] =
                        interpolateOpacityGradient(position, gradientColors.colors.get(offsetPos), opacities, opacityPositions);
                } else {
                    // Otherwise a miss becomes its insertion point, so -3 becomes 2, and the
                    // opacity at that index is paired with the interpolated colour.
                    if (offsetOp < 0) {
                        offsetOp = -(offsetOp + 1)
                    }
                    colorArray[k] =
                        interpolateColorGradient(position, opacities[offsetOp], gradientColors.colors, positions);
                }
                k += 1;
            }
            // Each merged position now has exactly one colour with alpha. Without trailing values,
            // the first-pass stops are returned unchanged.
            gradientColors = ColorStops(colorArray, allPositions);
        }
        return gradientColors;
    }
}
