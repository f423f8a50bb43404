/*
 * Wraps one of three actions as a no-argument callback. Each constructor fixes mode and fills the
 * untyped slots firstInput, secondInput and thirdInput with that action's inputs. invoke casts
 * those slots back by mode, sets the loading and error states, then launches the matching
 * coroutine block on scope. Every constructor assigns all six lateinit fields, so invoke never
 * reads an uninitialised one.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.call.RoomConnectTask
import app.callbacks.ChatActionCoroutine
import app.chat.ChatThread
import app.chat.GroupMember
import app.session.AccountSyncCoroutine
import cc.solulu.wallet.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WalletActionLauncher : Function0<Any?> {
    // Chosen by the constructor; selects which action invoke() launches.
    private val mode: Int
    private lateinit var scope: CoroutineScope
    private lateinit var loadingState: MutableState<Any?>
    private lateinit var errorState: MutableState<Any?>
    private lateinit var walletRepository: ChatThread
    private lateinit var context: Context
    private lateinit var callback: Function0<Any?>
    /**
     * What the three slots hold depends on mode: for 0, the amount state, the status state and the
     * room list; for 1, the amount string, the recipient string and onSend; for 2, the state, the
     * nullable activity and the member.
     */
    private var firstInput: Any? = null
    private var secondInput: Any? = null
    private var thirdInput: Any? = null

    constructor(
        context: Context,
        onClose: Function0<Any?>,
        onSend: Function0<Any?>,
        isSending: MutableState<Any?>,
        sendError: MutableState<Any?>,
        amountInput: String,
        recipientInput: String,
        scope: CoroutineScope,
        walletRepository: ChatThread
    ) {
        // Mode 1 keeps onClose as callback and parks onSend in thirdInput; invoke passes both to
        // AccountSyncCoroutine, callback first.
        this.mode = 1
        this.scope = scope
        this.loadingState = isSending
        this.errorState = sendError
        this.walletRepository = walletRepository
        this.context = context
        this.firstInput = amountInput
        this.secondInput = recipientInput
        this.callback = onClose
        this.thirdInput = onSend
    }

    constructor(
        context: Context,
        onSend: Function0<Any?>,
        isSending: MutableState<Any?>,
        sendError: MutableState<Any?>,
        amountState: MutableState<Any?>,
        status: MutableState<Any?>,
        room: List<*>,
        scope: CoroutineScope,
        walletRepository: ChatThread
    ) {
        this.mode = 0
        this.scope = scope
        this.loadingState = isSending
        this.errorState = sendError
        this.thirdInput = room
        this.context = context
        this.walletRepository = walletRepository
        this.callback = onSend
        this.firstInput = amountState
        this.secondInput = status
    }

    constructor(
        context: Context,
        callback: Function0<Any?>,
        loadingState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        firstInput: MutableState<Any?>,
        activity: MainActivity?,
        scope: CoroutineScope,
        walletRepository: ChatThread,
        thirdInput: GroupMember
    ) {
        // Mode 2 is the only mode whose stored activity may be null, and invoke checks it before
        // launching anything.
        this.mode = 2
        this.secondInput = activity
        this.scope = scope
        this.loadingState = loadingState
        this.errorState = errorState
        this.context = context
        this.walletRepository = walletRepository
        this.thirdInput = thirdInput
        this.callback = callback
        this.firstInput = firstInput
    }

    override fun invoke(): Any? {
        // Any mode other than 0 and 1 falls to the else branch, though the constructors only ever
        // set 2 there. The casts below hold because one constructor sets mode and the slots
        // together.
        when (mode) {
            0 -> {
                val room = thirdInput as List<*>
                val amountState = firstInput as MutableState<Any?>
                val status = secondInput as MutableState<Any?>
                // Mode 0 raises loading and clears any earlier error before RoomConnectTask is
                // launched with both states.
                loadingState.value = true
                errorState.value = null
                scope.launch(
                    block = RoomConnectTask(room, context, walletRepository, callback, amountState, status, errorState, loadingState)
                )
            }
            1 -> {
                val amountInput = firstInput as String
                val recipientInput = secondInput as String
                val onSend = thirdInput as Function0<Any?>
                // Mode 1 instead sets loading to false and error to true before launching; the
                // trailing 2 goes unchanged to AccountSyncCoroutine.
                loadingState.value = false
                errorState.value = true
                scope.launch(
                    block = AccountSyncCoroutine(walletRepository, context, amountInput, errorState, recipientInput, callback, onSend, 2)
                )
            }
            else -> {
                val activity = secondInput as MainActivity?
                val member = thirdInput as GroupMember
                val state = firstInput as MutableState<Any?>
                // Mode 2 resets loading to null whether or not an activity is present.
                loadingState.value = null
                // Without an activity only the error state is raised.
                if (activity == null) errorState.value = true
                else scope.launch(
                    block = ChatActionCoroutine(activity, context, walletRepository, member, callback, state, errorState)
                )
            }
        }
        // launch returns at once, so Unit comes back before any launched block has finished.
        return Unit
    }
}
