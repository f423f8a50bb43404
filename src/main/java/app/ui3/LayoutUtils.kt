/*
 * Reuses text measurement parameters across calls, and writes object arguments into the most
 * recently pushed operation of an OperationBuffer.
 */
package app.ui3

import font.FontResolver

import ops.OperationBuffer

import text.StyleDefaults
import text.TextStyleSpec

import ui.text.MeasureParams

import units.Direction
import units.FixedDensity
import units.ScreenDensity

/**
 * Returns [cached] or the last created parameters when they match the given
 * inputs, otherwise creates new ones and remembers them.
 */
fun measureParamsFor(
    cached: MeasureParams?,
    direction: Direction,
    style: TextStyleSpec,
    density: ScreenDensity,
    fontResolver: FontResolver
): MeasureParams {
    // A match needs the identical direction and font resolver instances, an equal style and an
    // equal density value.
    if (cached != null && direction === cached.direction && style == cached.style && density.density == cached.density.density && fontResolver === cached.fontResolver) {
        return cached
    }
    // MeasureParams.last is one global slot, and every miss overwrites it.
    val last = MeasureParams.last
    if (last != null && direction === last.direction && style == last.style && density.density == last.density.density && fontResolver === last.fontResolver) {
        return last
    }
    val resolvedStyle = StyleDefaults.resolve(style, direction)
    val scale = density.density
    val fontScale = density.fontScale
    val fixedDensity = FixedDensity(scale, fontScale)
    val params = MeasureParams(direction, resolvedStyle, fixedDensity, fontResolver)
    MeasureParams.last = params
    return params
}

/**
 * index is relative to the last operation's object arguments. With objectArgCount 7 and a last
 * operation taking 3 objects, index 1 writes slot 5. At least one operation must have been pushed.
 */
fun OperationBuffer.setObjectArg(index: Int, value: Any?) {
    this.objectArgs[this.objectArgCount - this.opCodes[this.opCodeCount - 1].objectCount + index] = value
}

/**
 * Computes the same base as setObjectArg once and uses it for both writes.
 */
fun OperationBuffer.setObjectArgs(index: Int, value: Any?, otherIndex: Int, otherValue: Any?) {
    val base = this.objectArgCount - this.opCodes[this.opCodeCount - 1].objectCount
    val args = this.objectArgs
    args[index + base] = value
    args[base + otherIndex] = otherValue
}
