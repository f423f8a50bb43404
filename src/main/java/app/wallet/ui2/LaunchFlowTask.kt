/*
 * Sets flagState to true and then launches a ToggleLockTask in scope, passing the activity and the
 * same flag state. caseIndex picks the mode passed on: 0 gives mode 1, 1 gives mode 0, and any
 * other value gives mode 2.
 */
package app.wallet.ui2

import androidx.compose.runtime.MutableState
import cc.solulu.wallet.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

/** Sets [flagState] and launches a [ToggleLockTask] in [scope]. */
class LaunchFlowTask(
    private val scope: CoroutineScope,
    private val flagState: MutableState<Boolean>,
    private val activity: MainActivity,
    private val caseIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // The flag is set before the launch, so it is already true when the coroutine
                // starts.
                flagState.value = true
                scope.launch(
                    block = ToggleLockTask(
                        activity,
                        flagState,
                        null,
                        1
                    )
                )
            }
            // Case 1 passes mode 0, the reverse of case 0.
            1 -> {
                flagState.value = true
                scope.launch(
                    block = ToggleLockTask(
                        activity,
                        flagState,
                        null,
                        0,
                    )
                )
            }
            else -> {
                // Every caseIndex other than 0 or 1 ends up here.
                flagState.value = true
                scope.launch(
                    block = ToggleLockTask(
                        activity,
                        flagState,
                        null,
                        2
                    )
                )
            }
        }
    }
}
