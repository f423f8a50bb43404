/*
 * Runs one of two wallet operations as a suspending function of a coroutine scope, chosen by the
 * mode each constructor fixes. The first constructor sets mode 1 and keeps an error cell in extra.
 * The second sets mode 0 and keeps a key string there, so extra's type depends on mode and invoke
 * casts it to match. Both paths hand the same cells, contexts, flag and lifecycle to
 * WalletActions. Mode 1 first checks the thread with WalletRepository.verify.
 */
package app.wallet.ui2

import android.content.Context
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import o9.StringResources
import app.chat.ThreadInfo
import app.chat.WalletInfo
import app.chat.WalletRepository

// Mode 0 runs the action for the given key; mode 1 verifies the request first
// and reports a failure message in the error state when it can't send.
class SendActionCoroutine : suspend (CoroutineScope) -> Unit {
    /**
     * This is set only by the constructors. Any value other than 0 takes the else branch, the
     * verify-then-send path.
     */
    val mode: Int
    /**
     * thread may be null. Mode 1 treats null the same as a failed verification and writes the
     * error message.
     */
    val thread: ThreadInfo?
    val context: Context
    /**
     * Mode 0 passes the whole request to runAction, while mode 1 reads only its id and flag for
     * verification.
     */
    val request: ActionRequest
    /**
     * address goes to runAction as its last argument and to sendAction as its first.
     */
    val address: String
    val wallet: WalletInfo?
    val state1: c2.i1_2<Any?>
    val state2: c2.i1_2<Any?>
    val state3: c2.i1_2<Any?>
    val state4: c2.i1_2<Any?>
    /**
     * This second Context is kept apart from context, and the two go to WalletActions in different
     * argument positions.
     */
    val otherContext: Context
    val state5: c2.i1_2<Any?>
    val state6: c2.i1_2<Any?>
    val state7: c2.i1_2<Any?>
    val state8: c2.i1_2<Any?>
    val flag: Boolean
    val lifecycle: androidx.lifecycle.v_2
    val state9: c2.i1_2<Any?>
    /**
     * extra holds the key String in mode 0 and the error cell in mode 1. invoke casts it by mode,
     * so storing the wrong kind would throw ClassCastException.
     */
    val extra: Any?

    constructor(
        thread: ThreadInfo?,
        context: Context,
        request: ActionRequest,
        address: String,
        wallet: WalletInfo?,
        state1: c2.i1_2<Any?>,
        state2: c2.i1_2<Any?>,
        state3: c2.i1_2<Any?>,
        state4: c2.i1_2<Any?>,
        otherContext: Context,
        state5: c2.i1_2<Any?>,
        state6: c2.i1_2<Any?>,
        state7: c2.i1_2<Any?>,
        state8: c2.i1_2<Any?>,
        flag: Boolean,
        lifecycle: androidx.lifecycle.v_2,
        state9: c2.i1_2<Any?>,
        errorState: c2.i1_2<Any?>
    ) {
        mode = 1
        this.thread = thread
        this.context = context
        this.request = request
        this.address = address
        this.wallet = wallet
        this.state1 = state1
        this.state2 = state2
        this.state3 = state3
        this.state4 = state4
        this.otherContext = otherContext
        this.state5 = state5
        this.state6 = state6
        this.state7 = state7
        this.state8 = state8
        this.flag = flag
        this.lifecycle = lifecycle
        this.state9 = state9
        extra = errorState
    }

    /**
     * The parameter order differs from the other constructor: request, address and context come
     * first, and key follows them. key is stored in extra with mode 0.
     */
    constructor(
        request: ActionRequest,
        address: String,
        context: Context,
        key: String,
        thread: ThreadInfo?,
        wallet: WalletInfo?,
        state1: c2.i1_2<Any?>,
        state2: c2.i1_2<Any?>,
        state3: c2.i1_2<Any?>,
        state4: c2.i1_2<Any?>,
        otherContext: Context,
        state5: c2.i1_2<Any?>,
        state6: c2.i1_2<Any?>,
        state7: c2.i1_2<Any?>,
        state8: c2.i1_2<Any?>,
        flag: Boolean,
        lifecycle: androidx.lifecycle.v_2,
        state9: c2.i1_2<Any?>
    ) {
        mode = 0
        this.request = request
        this.address = address
        this.context = context
        extra = key
        this.thread = thread
        this.wallet = wallet
        this.state1 = state1
        this.state2 = state2
        this.state3 = state3
        this.state4 = state4
        this.otherContext = otherContext
        this.state5 = state5
        this.state6 = state6
        this.state7 = state7
        this.state8 = state8
        this.flag = flag
        this.lifecycle = lifecycle
        this.state9 = state9
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // context and the key lead the argument list, and request and address come last.
                WalletActions.runAction(
                    context, extra as String, thread, wallet, state1, state2, state3, state4, otherContext,
                    state5, state6, state7, state8, flag, lifecycle, state9, request, address
                )
            }
            else -> {
                // The null check and the verify call both use this local copy of thread.
                val current = thread
                if (current != null) {
                    // verify gets the non-null thread plus the request's id and flag. Only a true
                    // result leads to sending.
                    val verified = WalletRepository.verify(current, request.id, request.flag)
                    if (verified) {
                        WalletActions.sendAction(
                            address, thread, wallet, state1, state2, state3, state4, otherContext,
                            state5, state6, state7, state8, flag, lifecycle, context, state9
                        )
                        // Returning here keeps the error message from being written after a send.
                        return
                    }
                }
                // This is reached when thread is null or verify returned false. The cell then
                // receives the string for R.string.action_failed.
                val errorState = extra as c2.i1_2<Any?>
                val message = StringResources.get(R.string.action_failed)
                errorState.setValue(message)
            }
        }
    }
}
