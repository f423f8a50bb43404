/*
 * Draws a centred row of rounded vertical bars summarising a list of levels; as a (DrawScope) ->
 * Unit it can serve directly as a draw lambda. Samples are averaged per bar, and bars up to the
 * threshold fraction use activeColor.
 */
package app.wallet.ui2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class WaveformDrawer(
    private val values: List<Float>,
    private val threshold: Float,
    private val activeColor: Color,
    private val inactiveColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(d: DrawScope) {
        val barWidth = with(d) { 3.dp.toPx() }
        val barGap = with(d) { 2.dp.toPx() }
        val width = d.size.width
        // As many bars as fit the width, kept between 4 and 32
        val maxBars = (((width + barGap) / (barWidth + barGap))
            .toInt()).coerceIn(4, 32)
        val sampled = ArrayList<Float>(maxBars)
        // Average each slice of samples into one bar height
        for (i in 0 until maxBars) {
            // Integer slicing spreads samples evenly, and end is forced to at least start+1 so
            // short lists still feed every bar. For example, 10 values over 20 bars gives slices
            // [0,1), [0,1), [1,2)…. An empty list gives empty slices, averaged to 0.
            val start = values.size * i / maxBars
            val end = (values.size * (i + 1) / maxBars).coerceAtLeast(start + 1)
                .coerceAtMost(values.size)
            val slice = values.subList(start, end)
            val avg = if (slice.isEmpty()) 0f else slice.sum() / slice.size
            sampled.add(avg.coerceIn(0.12f, 1f))
        }
        val totalWidth = maxBars * barWidth + (maxBars - 1) * barGap
        // For example, width 100px at density 1 gives 20 bars spanning 98px, so startX is 1px.
        val startX = (width - totalWidth) / 2f
        val minh = with(d) { 3.dp.toPx() }
        for (i in sampled.indices) {
            val barHeight = kotlin.math.max(minh, d.size.height * sampled[i])
            // Bar i is active when (i+1)/maxBars ≤ threshold; with 20 bars and threshold 0.5, bars
            // 0–9 are active.
            val passed = (i + 1) / maxBars.toFloat() <= threshold
            d.drawRoundRect(
                color = if (passed) activeColor else inactiveColor,
                topLeft = Offset(
                    x = startX + i * (barWidth + barGap),
                    y = ((d.size.height - barHeight) / 2f)
                ),
                size = Size(barWidth, barHeight),
                cornerRadius = CornerRadius(d.density * 1.5f),
            )
        }
    }
}
