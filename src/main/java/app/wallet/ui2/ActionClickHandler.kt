/*
 * Click callback whose branch is fixed by the mode given at construction, with one untyped state
 * holder shared by all branches. Modes 0 and any mode other than 1 or 2 set the state to true,
 * then launch a task that gets the same holder cast to Boolean state. Modes 1 and 2 read the state
 * as bytes and save them on the IO dispatcher, passing flag 0 or 1.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.wallet.ui3.StartupCheckTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActionClickHandler(
    private val scope: CoroutineScope,
    private val state: MutableState<Any?>,
    private val context: Context,
    private val mode: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                // The state is already true when the launched task starts.
                state.value = true
                scope.launch {
                    QuickUnlockTask(0, context, state as MutableState<Boolean>).run()
                }
            }
            1 -> {
                // In this mode the state must hold a ByteArray or null, or the cast throws; null
                // launches nothing.
                val bytes = state.value as ByteArray?
                if (bytes != null) {
                    scope.launch(Dispatchers.IO) {
                        SaveMediaCoroutine2(context, bytes, null, 0).invoke(this)
                    }
                }
            }
            2 -> {
                val bytes2 = state.value as ByteArray?
                if (bytes2 != null) {
                    scope.launch(Dispatchers.IO) {
                        SaveMediaCoroutine2(context, bytes2, null, 1).invoke(this)
                    }
                }
            }
            else -> {
                // This branch covers every mode other than 0, 1 and 2, negative ones included.
                state.value = true
                scope.launch {
                    StartupCheckTask(context, state as MutableState<Boolean>).run()
                }
            }
        }
    }
}
