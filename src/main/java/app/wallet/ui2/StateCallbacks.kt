package app.wallet.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope

/** Callbacks that read and update three pieces of state; [variant] selects which callback this is. */
class StateCallbacks(
    val first: MutableState<Any?>,
    val second: MutableState<Any?>,
    val third: MutableState<Any?>,
    val variant: Int,
) : (Any?) -> Unit {

    /**
     * arg must match the variant: a GraphicsLayerScope for 0 and a String for 2 and above.
     * Anything else throws ClassCastException. Variant 1 ignores arg.
     */
    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                // Applies the zoom: one scale for both axes, the offsets as translation.
                val layer = arg as GraphicsLayerScope
                layer.scaleX = (first.value as Number).toFloat()
                layer.scaleY = (first.value as Number).toFloat()
                layer.translationX = (second.value as Number).toFloat()
                layer.translationY = (third.value as Number).toFloat()
            }
            1 -> {
                // Double tap: reset a zoomed view, otherwise zoom in to 2.5x.
                val zero = 0.0f
                // A scale of exactly 1.0 counts as unzoomed. Zooming in keeps the current offsets.
                if ((first.value as Number).toFloat() > 1.0f) {
                    first.value = 1.0f
                    second.value = zero
                    third.value = zero
                } else {
                    first.value = 2.5f
                }
            }
            2 -> {
                val text = arg as String
                first.value = text
                second.value = null
                third.value = false
            }
            else -> {
                val code = arg as String
                // The comparison runs before first is overwritten. second survives only when the
                // same code arrives again, and third is cleared either way.
                if (code != first.value as String?) {
                    second.value = null
                }
                first.value = code
                third.value = null
            }
        }
    }
}
