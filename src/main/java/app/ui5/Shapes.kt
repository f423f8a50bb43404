/*
 * Groups five size-graded d_2 shapes, each defaulting to the matching ShapeTokens corner. The
 * generated copy lets a caller override individual sizes.
 */
package app.ui5

import p1.d_2

data class Shapes(
    val extraSmall: d_2 = ShapeTokens.CornerExtraSmall,
    val small: d_2 = ShapeTokens.CornerSmall,
    val medium: d_2 = ShapeTokens.CornerMedium,
    val large: d_2 = ShapeTokens.CornerLarge,
    val extraLarge: d_2 = ShapeTokens.CornerExtraLarge,
)
