/*
 * Ends a loading indicator and starts a member change job in the given scope, swapping the variant
 * so that each variant launches the opposite MemberChangeSuspend. It returns right after
 * launching, without waiting for the job.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Clears [loadingState] and launches a [MemberChangeSuspend] in [scope]; variant 0 launches its variant 1 and the other way round. */
internal class ResetAndLaunchAction(
    val variant: Int,
    val context: Context,
    val loadingState: MutableState<Boolean>,
    val addMemberState: MutableState<List<String>>,
    val removeMemberState: MutableState<List<String>>,
    val moderatorState: MutableState<List<String>>,
    val scope: CoroutineScope,
    val subject: ChatThread,
) : () -> Unit {
    override fun invoke() {
        // Any variant other than 0 launches variant 0.
        when (variant) {
            0 -> {
                // Loading is cleared before the launch, so it is already false while the launched
                // job runs.
                loadingState.value = false
                scope.launch(block = MemberChangeSuspend(context, subject, addMemberState, removeMemberState, moderatorState, 1))
            }
            else -> {
                loadingState.value = false
                scope.launch(block = MemberChangeSuspend(context, subject, addMemberState, removeMemberState, moderatorState, 0))
            }
        }
    }
}
