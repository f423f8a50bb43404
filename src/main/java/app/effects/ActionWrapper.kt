package app.effects

import androidx.compose.runtime.DisposableEffectResult
import java.util.concurrent.ExecutorService

/**
 * The result a launching effect returns (ActionDispatcher kinds 20, 21: kind 4 over a launcher and a
 * request, 5 over a launcher and a back-handler controller; ActionHandler kind 2: kind 14 over the
 * camera scan's analysis executor and its analyzer). The tree holds no dispose body for kinds 4, 5,
 * so disposing leaves the launcher as it is; kind 14 shuts the executor down with the scan.
 */
class ActionWrapper(val kind: Int, val target: Any?, val argument: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 14) {
            (target as ExecutorService).shutdown()
        }
    }
}
