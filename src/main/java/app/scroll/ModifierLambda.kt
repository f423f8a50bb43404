/*
 * A composable function object that renders its stored content with the given composer: mode 0
 * goes through InterleavedStrings.renderItems and any other mode through UiConstants.render, each
 * with its own fixed flags value.
 */
package app.scroll

import app.callbacks.Composer
import app.callbacks.ComposerFlags
import app.util.InterleavedStrings
import app.support.ComposableLambda
import app.ui5.UiConstants

internal class ModifierLambda(private val content: ComposableLambda, changed: Int, private val mode: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        when (mode) {
            0 -> {
                InterleavedStrings.renderItems(content, p1, ComposerFlags.update(7))
            }
            else -> {
                UiConstants.render(content, p1, ComposerFlags.update(439))
            }
        }
    }
}
