/*
 * A zero-argument callback whose two variants differ only in how they prepare the result and busy
 * states before launching a SetAdminAction block in the caller's scope. The variant is fixed by
 * which public constructor builds the object.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Resets the result state and starts the thread task in the given scope; kind 0 also marks the task busy.
public class SendMediaAction private constructor(
    public val kind: Int,
    public val scope: CoroutineScope,
    public val result: MutableState<Boolean?>,
    public val context: Context,
    public val thread: ChatThread,
    public val busy: MutableState<Boolean?>,
) : Function0<Unit> {

    /**
     * Putting busy before context selects kind 0. Parameter order is the only thing that tells
     * this constructor apart from the next one.
     */
    public constructor(
        scope: CoroutineScope,
        result: MutableState<Boolean?>,
        busy: MutableState<Boolean?>,
        context: Context,
        thread: ChatThread,
    ) : this(0, scope, result, context, thread, busy)

    /**
     * Putting busy last selects kind 1. Any kind other than 0 takes the else branch in invoke.
     */
    public constructor(
        scope: CoroutineScope,
        result: MutableState<Boolean?>,
        context: Context,
        thread: ChatThread,
        busy: MutableState<Boolean?>,
    ) : this(1, scope, result, context, thread, busy)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 writes null here, while kind 1 writes false.
                result.value = null
                busy.value = true
                scope.launch(block = SetAdminAction(context, thread, busy as Any as c2.i1_2<Any?>, 0))
            }
            else -> {
                // This branch leaves busy unchanged before launching.
                result.value = false
                scope.launch(block = SetAdminAction(context, thread, busy as Any as c2.i1_2<Any?>, 1))
            }
        }
    }
}
