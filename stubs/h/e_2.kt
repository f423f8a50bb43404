// Stands in for activity-compose's LifecycleStartEffect stop results under their R8 name (the
// object `onStopOrDispose` builds; the served 1.10.1 has no such effect): built as (scope, handler,
// kind) by SessionStorageAction kinds 1 and 2, whose start bodies set the handler's enabled state;
// on stop or dispose the handler is disabled again: kind 0 the back handler (app.backhandler.g_2,
// its state and helper), kind 1 the predictive one (BackHandlerController.updateEnabled).
package h

import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import app.backhandler.BackHandlerController
import app.media.CryptoDecoderFactory
import state.StateFlag
import status.Status

class e_2(
    @Suppress("UNUSED_PARAMETER") scope: l6.c_2,
    private val handler: Any,
    private val kind: Int,
) : LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() {
        if (kind == 0) {
            val backHandler = handler as CryptoDecoderFactory
            (backHandler.state as StateFlag).setEnabled(false)
            (backHandler.helper as Status).setActive(false)
        } else {
            (handler as BackHandlerController).updateEnabled(false)
        }
    }
}
