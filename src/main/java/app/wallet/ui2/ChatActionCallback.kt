/*
 * Bundles several chat click handlers into one function object. Each secondary constructor fixes
 * an argument order and stores everything in generic slots, which invoke later casts back. Nothing
 * runs until invoke, where the kind picks a branch that resets or sets states and then launches
 * one coroutine in the scope. The media constructor always gives kind 0 and the string-target one
 * gives 4, while kinds 1 to 3 come through the explicit-kind constructor. Any kind outside 0 to 3
 * takes the last branch and expects the string-target layout, so a mismatched layout ends in a
 * ClassCastException.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.BannedMember
import app.chat.ChatThread
import app.chat.GroupMember
import app.chat.MediaRef
import jobs.ChatJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Click callback shared by several chat actions; [kind] selects the action, each of which launches its job in [scope]. */
@Suppress("UNCHECKED_CAST")
class ChatActionCallback private constructor(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val state: MutableState<Any?>,
    private val state2: MutableState<Any?>,
    private val contextOrItem: Any?,
    private val arg: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
) : () -> Unit {

    /**
     * The slots map as follows: loading to state, confirm to state2, context to contextOrItem,
     * thread to arg, extra to arg2, and state3 and state4 to arg3 and arg4. Kind 1 reads extra as
     * a BannedMember, kind 2 as a GroupMember and kind 3 as a callback.
     */
    constructor(
        kind: Int,
        context: Context,
        loading: MutableState<Any?>,
        confirm: MutableState<Any?>,
        state3: MutableState<Any?>,
        state4: MutableState<Any?>,
        extra: Any?,
        scope: CoroutineScope,
        thread: ChatThread,
    ) : this(kind, scope, loading, confirm, context, thread, extra, state3, state4)

    /**
     * The order is crossed: callback2 goes to arg2, displayName to arg3 and callback to arg4. The
     * last branch therefore passes displayName as target2, then callback, then callback2.
     */
    constructor(
        context: Context,
        callback: () -> Unit,
        callback2: () -> Unit,
        loading: MutableState<Any?>,
        confirm: MutableState<Any?>,
        target: String,
        displayName: String,
        scope: CoroutineScope,
    ) : this(4, scope, loading, confirm, context, target, callback2, displayName, callback)

    /**
     * cached lands in state2, session in arg2, success in arg3 and pending in arg4. Branch 0
     * reorders them as loading, cached, success, pending and session.
     */
    constructor(
        scope: CoroutineScope,
        item: MediaRef,
        mid: String,
        loading: MutableState<Any?>,
        cached: MutableState<Any?>,
        success: MutableState<Any?>,
        pending: MutableState<Any?>,
        session: MutableState<Any?>,
    ) : this(0, scope, loading, cached, item, mid, session, success, pending)

    override fun invoke() {
        when (kind) {
            // Kind 0 touches no state itself and hands all five states to the refresh coroutine.
            0 -> { val item = contextOrItem as MediaRef; val mid = arg as String
                scope.launch(block = RefreshChatCoroutine(item, mid, state, state2, arg3 as MutableState<Any?>, arg4 as MutableState<Any?>, arg2 as MutableState<Any?>, 0)) }
            1 -> { val context = contextOrItem as Context; val thread = arg as ChatThread; val target = arg2 as BannedMember
                // The loading slot is cleared synchronously, before the launched job gets a chance
                // to run.
                state.value = null
                scope.launch(block = ChatJob(context, thread, target, state2, arg3 as MutableState<Any?>, arg4 as MutableState<Any?>, null, 5)) }
            2 -> { val context = contextOrItem as Context; val thread = arg as ChatThread; val target = arg2 as GroupMember
                state.value = null
                scope.launch { app.callbacks.ChatActionCoroutine(context, thread, target, state2 as MutableState<Boolean>, arg3 as MutableState<List<Any?>>, arg4 as MutableState<String>).invoke(null) } }
            3 -> { val context = contextOrItem as Context; val thread = arg as ChatThread
                // Kind 3 writes false into the same slot where kinds 1 and 2 write null.
                state.value = false
                scope.launch { reportLeaveJob(context, thread, arg2 as () -> Unit, state2 as app.callbacks.i1_2<Boolean>, arg3 as app.callbacks.i1_2<app.chat.AccountInfo>, arg4 as app.callbacks.i1_2<String>) } }
            else -> { val context = contextOrItem as Context; val target = arg as String; val target2 = arg3 as String
                // state2 is set to true before launch, and that same state is passed to ChatJob,
                // so the job starts with it already true.
                state.value = false
                state2.value = true
                scope.launch(block = ChatJob(context, target, state2, target2, arg4 as () -> Unit, arg2 as () -> Unit, null)) }
        }
    }
}
