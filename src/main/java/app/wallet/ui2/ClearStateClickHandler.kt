/*
 * Click callback that clears the shared state to null and then launches PreferenceJob. Mode 0 maps
 * to kind 1, mode 1 to kind 2, and any other mode to kind 3.
 */
package app.wallet.ui2

import androidx.compose.runtime.MutableState
import app.chat.GroupMember2
import app.chat.PreferenceJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClearStateClickHandler(
    private val scope: CoroutineScope,
    private val state: MutableState<Any?>,
    private val target: GroupMember2,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        state.value = null
        val kind = when (mode) {
            0 -> 1
            1 -> 2
            else -> 3
        }
        scope.launch {
            PreferenceJob(target, kind).run()
        }
    }
}
