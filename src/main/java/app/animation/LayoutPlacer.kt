/*
 * Places a measured placeable at offset zero inside a placement scope, choosing the placement call
 * by kind. The choices are plain place, placeRelative, placeWithLayer, or, for kind 4, a
 * hand-built position. That position hugs the far edge when the layout is not left-to-right.
 */
package app.animation

import placement.Placeable
import placement.PlacementScope
import unit.IntPosition
import unit.LayoutDirection

/** Places [placeable] at the origin in the way selected by [kind]. */
class LayoutPlacer(
    val placeable: Placeable,
    val kind: Int,
) : Function1<PlacementScope, Unit> {
    override fun invoke(layout: PlacementScope) {
        when (kind) {
            0, 1, 2, 8, 12, 13, 14 -> layout.place(placeable, 0, 0)
            3, 5, 6, 9, 10, 11 -> layout.placeRelative(placeable, 0, 0)
            4 -> {
                // Outside left-to-right layouts with a known width, align to the far edge.
                if (layout.layoutDirection() != LayoutDirection.Ltr && layout.parentWidth() != 0) {
                    // For example, parentWidth 300 and width 100 give x 200; a placeable wider
                    // than its parent gives a negative x.
                    val x = layout.parentWidth() - placeable.width
                    val y = 0
                    layout.preparePlacement(placeable)
                    // The position packs y into the low 32 bits and x minus y into the high 32
                    // bits, then positionCorrection is added.
                    placeable.placeAt(
                        IntPosition((y.toLong() and 0xffffffffL) or ((x - y).toLong() shl 32)) + placeable.positionCorrection,
                        0f,
                        null,
                    )
                } else {
                    layout.preparePlacement(placeable)
                    placeable.placeAt(IntPosition(0L) + placeable.positionCorrection, 0f, null)
                }
            }

            7 -> layout.placeWithLayer(placeable, 0, 0)
            else -> layout.place(placeable, 0, 0)
        }
    }
}
