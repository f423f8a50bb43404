package app.effects

import androidx.compose.runtime.DisposableEffectResult

/**
 * The result a launching effect returns (ActionDispatcher kinds 20, 21: kind 4 over a launcher and a
 * request, 5 over a launcher and a back-handler controller). The tree holds no dispose body for
 * these kinds, so disposing leaves the launcher as it is.
 */
class ActionWrapper(val kind: Int, val target: Any?, val argument: Any?) : DisposableEffectResult {
    override fun dispose() {
    }
}
