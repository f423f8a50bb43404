// Stand-in for ui-graphics' RectF.toComposeRect and the Rect members ui-text's text inclusion
// strategies (DispatchingLambda's last kind) read: overlap, and the centre packed as an Offset
// (x's float bits high, y's low).
package shapes

import android.graphics.RectF

object RectConversions {
    @JvmStatic
    fun toBounds(rect: RectF): Bounds = Bounds(rect.left, rect.top, rect.right, rect.bottom)
}

class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun overlaps(other: Bounds): Boolean =
        right > other.left && other.right > left && bottom > other.top && other.bottom > top

    fun center(): Long {
        val x = (left + right) / 2f
        val y = (top + bottom) / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
