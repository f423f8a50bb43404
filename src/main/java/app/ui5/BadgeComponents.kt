/*
 * Provides badge composables: a plain filled Badge, and an AnchoredBadge that places an anchor
 * slot and a badge slot within one custom Layout. AnchoredBadge creates four remembered float
 * states and passes the same objects both to the PositionListener attached through
 * onGloballyPositioned and to the ActiveCall measure policy. This lets measurement use values
 * gathered from the layout's on-screen position. The padding and dot-size constants are exposed
 * next to the composables.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import app.layout.PositionListener
import app.navigation.AppScreens
import app.tokens.BadgeTokens

object BadgeComponents {
    val BadgeHorizontalPadding = 12.dp
    val BadgeVerticalPadding = 14.dp
    val BadgeDotSize = 6.dp

    /**
     * Draws a Row at least BadgeTokens.Size wide and tall, with the background colour painted in
     * the shape of theme key 5, and centres its children on both axes. The caller's modifier comes
     * first in the chain, so its constraints apply before the minimum size.
     */
    @Composable
    fun Badge(
        modifier: Modifier = Modifier,
        background: Color = ThemeColors.fromKey(2),
        contentColor: Color = ThemeColors.contentColorFor(background),
    ) {
        val size = BadgeTokens.Size
        val shape = ThemeShapes.fromKey(5)
        Row(
            modifier = modifier
                .defaultMinSize(minWidth = size, minHeight = size)
                .background(background, shape = shape)
                .then(Modifier),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
        }
    }

    @Composable
    fun AnchoredBadge(
        modifier: Modifier = Modifier,
        content: @Composable BoxScope.() -> Unit,
    ) {
        // Positions tracked while the layout is placed, shared with the measure policy.
        val left = remember { mutableFloatStateOf(0f) }
        val top = remember { mutableFloatStateOf(0f) }
        // Before any positioning callback, the bounds start unbounded: the right bound is positive
        // infinity and the top bound is negative infinity.
        val boundsRight = remember { mutableFloatStateOf(Float.POSITIVE_INFINITY) }
        val boundsTop = remember { mutableFloatStateOf(Float.NEGATIVE_INFINITY) }
        // Because it is remembered, the same listener and state objects persist across
        // recompositions instead of being rebuilt each time.
        val positionListener = remember { PositionListener(left, top, boundsRight, boundsTop, 7) }
        Layout(
            content = {
                Box(contentAlignment = Alignment.Center, modifier = Modifier.layoutId("anchor")) {
                    content()
                }

                Box(contentAlignment = Alignment.TopStart, modifier = Modifier.layoutId("badge")) {
                    AppScreens.screenContent(this)
                }
            },
            modifier = modifier.onGloballyPositioned(positionListener),
            measurePolicy = remember { ActiveCall(top, left, boundsRight, boundsTop) },
        )
    }
}
