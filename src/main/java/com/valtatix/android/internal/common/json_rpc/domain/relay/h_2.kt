package com.valtatix.android.internal.common.json_rpc.domain.relay

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatStore2
import app.lab.AccountRepository
import app.lab.LabRoom
import app.resources.StringResources
import app.wallet.ui2.AccessListItem
import app.wallet.ui2.MenuActionInvoker
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import wallet.session.setJoinPolicy

/**
 * The app's own lambda group that R8 placed under this name (one class, its captures untyped):
 * - kind 2 is the conversation's attachment menu choice (`RequestScreenContent`, the tile's index
 *   made its `AccessListItem` by `MenuActionInvoker`; captures: media picker, file picker, menu, confirm, sheet): the menu
 *   closes, then the voice chat asks first (the confirm), the red packet opens its sheet, photos
 *   and files open their pickers (document pickers, as the chat route's sheet opens them);
 * - kind 4 is the group page's "approve join" switch (`PairingScreenLambda` kind 1; captures:
 *   scope, busy, room, context, message): it raises busy (the switch is disabled while it holds
 *   true), sets the room's join policy (approve or open) and reloads the threads; a failure leaves
 *   the action-failed text in the cell the group page's rows show their errors in.
 */
@Suppress("ClassName", "UNCHECKED_CAST")
class h_2(
    private val c0: Any?,
    private val c1: Any?,
    private val c2: Any?,
    private val c3: Any?,
    private val c4: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                // The tile's index becomes its option through the first commit's MenuActionInvoker.
                val onOption: (Any?) -> Unit = { option ->
                    (c2 as MutableState<Boolean>).value = false
                    when (option) {
                        AccessListItem.VOICE_CHAT -> (c3 as MutableState<Boolean>).value = true
                        AccessListItem.RED_PACKET -> (c4 as MutableState<Any?>).value = true
                        AccessListItem.PHOTOS -> (c0 as androidx.activity.result.ActivityResultLauncher<Array<String>>).launch(arrayOf("image/*", "video/*"))
                        AccessListItem.FILES -> (c1 as androidx.activity.result.ActivityResultLauncher<Array<String>>).launch(arrayOf("*/*"))
                    }
                }
                MenuActionInvoker(value as Int, onOption as Any as app.callbacks.OneArgCallback).invoke()
            }
            4 -> {
                val room = c2 as LabRoom? ?: return
                val busy = c1 as MutableState<Any?>
                busy.value = true
                (c0 as CoroutineScope).launch {
                    val result = runCatching {
                        AccountRepository.setJoinPolicy(room.id, value as Boolean)
                        ChatStore2.refreshThreads(c3 as Context, true)
                    }
                    if (result.isFailure) (c4 as MutableState<Any?>).value = StringResources.get(R.string.action_failed)
                    busy.value = false
                }
            }
            else -> throw IllegalArgumentException("h_2 kind $kind")
        }
    }
}
