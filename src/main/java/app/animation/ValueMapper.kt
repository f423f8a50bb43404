/*
 * Converts one value in a way fixed by kind, and the companion holds one shared instance for each
 * kind from 0 to 6.
 */
package app.animation

import colorspaces.ColorSpaces
import graphics.PackedColor
import graphics.PackedOffset
import graphics.packOffset
import kotlin.jvm.internal.Lambda
import transition.TransitionSegment
import transition.Vector2
import transition.Vector4
import transition.buildSpec

/** Single-argument function whose conversion is selected by [kind]. */
class ValueMapper(
    arity: Int,
    val kind: Int,
) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Throws if the value is not a Boolean; otherwise returns it unchanged.
            0 -> p1 as Boolean

            1 -> {
                // Converts into ColorSpaces.vectorSpace and lays the channels out as alpha, red,
                // green, blue.
                val fontSize = (p1 as PackedColor).convert(ColorSpaces.vectorSpace)
                Vector4(fontSize.alpha, fontSize.red, fontSize.green, fontSize.blue)
            }

            2 -> p1

            3 -> {
                val value = p1 as PackedOffset
                Vector2(value.x, value.y)
            }

            // Reverses kind 3 by packing x and y back into a PackedOffset.
            4 -> {
                p1 as Vector2
                val value = packOffset(p1.x, p1.y)
                PackedOffset(value)
            }

            // The segment is only cast. A new spec from buildSpec(7, null) is built on every call,
            // while kinds above 5 return the shared SpecDefaults.fallback.
            5 -> {
                p1 as TransitionSegment
                buildSpec(7, null)
            }

            else -> {
                p1 as TransitionSegment
                SpecDefaults.fallback
            }
        }

    companion object {
        @JvmField
        val BOOLEAN_IDENTITY = ValueMapper(1, 0)

        @JvmField
        val SIZE_TO_RECT = ValueMapper(1, 1)

        @JvmField
        val OFFSET_TO_SIZE = ValueMapper(1, 2)

        @JvmField
        val RECT_TO_OFFSET = ValueMapper(1, 3)

        @JvmField
        val DP_TO_PX = ValueMapper(1, 4)

        @JvmField
        val PX_TO_DP = ValueMapper(1, 5)

        @JvmField
        val RECT_TO_PATH = ValueMapper(1, 6)
    }
}
