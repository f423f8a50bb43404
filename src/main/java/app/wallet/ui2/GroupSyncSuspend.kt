/*
 * Runs one of two coroutine jobs for a group screen, chosen by variant. One job is a single call
 * to loadConversation with all of the screen's states. The other is a long-lived collection that
 * feeds store changes into a GroupSyncCollector built from those same states. The collecting job
 * suspends for as long as the flow keeps emitting, so it ends only when the flow completes or the
 * calling coroutine is cancelled.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatThread
import app.chat.GroupInfo
import flows.KeyedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import store.RoomStore

/**
 * Variant 0 runs [syncRoom] once; variant 1 hands every later change of this
 * group's entry in [RoomStore.states] to a [GroupSyncCollector].
 */
internal class GroupSyncSuspend(
    val groupId: String,
    val subject: ChatThread,
    val group: GroupInfo,
    val addMemberState: MutableState<List<String>>,
    val removeMemberState: MutableState<List<String>>,
    val moderatorState: MutableState<List<String>>,
    val strangerState: MutableState<Boolean>,
    val context: Context,
    val pendingState: MutableState<Boolean>,
    val loadingState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val resultState: MutableState<Boolean?>,
    val isModerator: Boolean,
    val lifecycleOwner: androidx.lifecycle.v_2,
    val appContext: Context,
    val dismissState: MutableState<() -> Unit>,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any variant other than 0 collects. distinctUntilChanged suppresses repeated equal
        // values, and conflate lets a slow GroupSyncCollector jump to the newest value instead of
        // queueing every intermediate one.
        when (variant) {
            // This branch makes one call and ends with it; it does not watch the store afterwards.
            0 -> loadConversation(
                groupId, subject, group,
                addMemberState, removeMemberState,
                moderatorState, strangerState,
                context, pendingState, loadingState,
                errorState, resultState,
                isModerator, lifecycleOwner,
                appContext, dismissState,
            )
            else -> KeyedFlow(RoomStore.states, groupId, 2)
                .distinctUntilChanged()
                // the current value is skipped, only later changes are collected
                .drop(1)
                .conflate()
                .collect(
                    GroupSyncCollector(
                        groupId, subject, group, addMemberState, removeMemberState, moderatorState, strangerState,
                        context, pendingState, loadingState, errorState, resultState, isModerator, lifecycleOwner,
                        appContext, dismissState,
                    )
                )
        }
    }
}
