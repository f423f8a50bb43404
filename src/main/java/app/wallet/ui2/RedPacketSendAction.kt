/*
 * Runs as a suspend block on a coroutine scope, and which of three constructors built it fixes its
 * behavior. Each constructor sets the mode and sets to null the fields that mode never reads.
 * Results reach the UI only through the MutableState holders it was given: a message string, a
 * busy flag, and for the red packet mode the member list and packet count. The non-null assertions
 * in invoke depend on this pairing of constructor and mode, so a new mode or field must be added
 * to both.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import chat.ChatManager
import app.chat.ChatThread
import chat.RevokeAddressTask
import chat.RevokeDevicesTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rooms.Room
import app.pin.BiometricAuthenticator
import strings.StringResources
import tasks.ClearRoomTask

/**
 * One of three background actions, chosen by [mode]:
 * 0 clears a room and reloads the chats, 1 prepares the red packet defaults,
 * anything else runs the emergency revoke after biometric confirmation.
 */
class RedPacketSendAction : suspend (CoroutineScope) -> Unit {
    /**
     * Selects the branch in invoke: the room constructor sets 0, the chat constructor sets 1 and
     * the activity constructor sets 2, which falls to the else branch.
     */
    val mode: Int
    val activity: MainActivity?
    val context: Context?
    val room: Room?
    val chat: ChatThread?
    val flag: Boolean
    val messageState: MutableState<String>?
    val busyState: MutableState<Boolean>?
    val membersState: MutableState<List<*>>?
    val countState: MutableState<Int>?

    constructor(
        activity: MainActivity,
        context: Context,
        messageState: MutableState<String>,
        busyState: MutableState<Boolean>,
        revokeDevices: Boolean
    ) {
        mode = 2
        this.activity = activity
        this.context = context
        this.messageState = messageState
        this.busyState = busyState
        // In the revoke mode, flag chooses revoking devices rather than the address, for both the
        // task and the success text.
        flag = revokeDevices
        room = null
        chat = null
        membersState = null
        countState = null
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // One runCatching covers both the IO clear and the reload, so a failure in either
                // shows the same error text, and the busy flag is cleared on both paths.
                val result = runCatching {
                    withContext(Dispatchers.IO, ClearRoomTask(room!!.id, flag, null, 3))
                    ChatManager.reload(context!!, false)
                }
                if (result.exceptionOrNull() != null) {
                    messageState!!.value = StringResources.get(R.string.action_failed)
                }
                busyState!!.value = false
            }
            1 -> {
                // Fills in the default only while the field is still empty, so text the user
                // already typed is kept.
                if (messageState!!.value.isEmpty()) {
                    messageState.value = StringResources.get(R.string.red_packet_default_message)
                }
                // When flag is set, the member lookup is skipped and the member list and count
                // keep their current values.
                if (flag) return
                // A failed load falls back to an empty list, and the clamp below then gives a
                // count of 1; for example, 3 members give 3 and 8 members give 5.
                val members = runCatching { ChatManager.loadMembers(chat!!) }.getOrDefault(emptyList())
                membersState!!.value = members
                // Default packet count follows the member count, kept between 1 and 5.
                countState!!.value = minOf(5, maxOf(1, membersState.value.size))
            }
            else -> {
                val reason = StringResources.get(R.string.auth_reason_emergency)
                val authenticated = BiometricAuthenticator.authenticate(activity!!, reason)
                // A failed or refused authentication only posts the error text and returns before
                // busy is set, so no revoke task runs.
                if (!authenticated) {
                    messageState!!.value = StringResources.get(R.string.action_failed)
                    return
                }
                busyState!!.value = true
                val result = runCatching {
                    if (flag) {
                        withContext(Dispatchers.IO, RevokeDevicesTask(2, null))
                    } else {
                        withContext(Dispatchers.IO, RevokeAddressTask(2, 13, null))
                    }
                }
                messageState!!.value = if (result.exceptionOrNull() == null) {
                    StringResources.get(if (flag) R.string.revoke_done_devices else R.string.revoke_done_address)
                } else {
                    StringResources.get(R.string.action_failed)
                }
                busyState.value = false
            }
        }
    }

    constructor(
        room: Room,
        forEveryone: Boolean,
        context: Context,
        errorState: MutableState<String>,
        busyState: MutableState<Boolean>
    ) {
        mode = 0
        this.room = room
        flag = forEveryone
        this.context = context
        messageState = errorState
        this.busyState = busyState
        activity = null
        chat = null
        membersState = null
        countState = null
    }

    constructor(
        skipMembers: Boolean,
        messageState: MutableState<String>,
        chat: ChatThread,
        membersState: MutableState<List<*>>,
        countState: MutableState<Int>
    ) {
        mode = 1
        flag = skipMembers
        this.messageState = messageState
        this.chat = chat
        this.membersState = membersState
        this.countState = countState
        activity = null
        context = null
        room = null
        busyState = null
    }
}
