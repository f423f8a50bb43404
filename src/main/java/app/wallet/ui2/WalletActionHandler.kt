/*
 * Handles a callback argument in one of three ways, chosen by the integer that each public
 * constructor fixes. Variant 0 takes an AccountInfo, sets `sendingState` to false and launches a
 * ChatActionLambda on `scope`. Variant 1 takes a nullable Uri and launches a different
 * ChatActionLambda only when the Uri is non-null. Variant 2 reads `sendingState` as a list and
 * registers one item per element with the lazy scope it receives, using key, content-type and row
 * objects built from that list.
 */
package app.wallet.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.call.ChatActionLambda
import app.chat.AccountInfo
import app.chat.ChatThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.lab.AccountRepository

/**
 * The private constructor takes the variant directly; callers reach it only through the three
 * overloads below.
 */
class WalletActionHandler private constructor(
    val variant: Int,
    val sendingState: MutableState<Any?>,
    val repository: ChatThread,
    val scope: CoroutineScope,
    val context: Context,
    val resultState: MutableState<Any?>,
) : Function1<Any?, Unit> {

    /**
     * The three overloads have distinct parameter orders, and the order chosen at the call site
     * fixes the variant: this one gives 0, the next gives 1 and the third gives 2.
     */
    constructor(
        scope: CoroutineScope,
        sendingState: MutableState<Any?>,
        repository: ChatThread,
        context: Context,
        resultState: MutableState<Any?>,
    ) : this(0, sendingState, repository, scope, context, resultState)

    /**
     * In this overload `sendingState` comes fourth and `resultState` fifth, the same relative
     * order as in the others.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        repository: ChatThread,
        sendingState: MutableState<Any?>,
        resultState: MutableState<Any?>,
    ) : this(1, sendingState, repository, scope, context, resultState)

    constructor(
        sendingState: MutableState<Any?>,
        repository: ChatThread,
        scope: CoroutineScope,
        context: Context,
        resultState: MutableState<Any?>,
    ) : this(2, sendingState, repository, scope, context, resultState) {
        val accountRepository = AccountRepository
    }

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val reason = p1 as AccountInfo
                // The sending flag is cleared before the coroutine is launched, not when it
                // finishes.
                sendingState.value = false
                val action = ChatActionLambda(repository, context, reason, resultState, null, 20)
                scope.launch(block = action)
            }

            1 -> {
                val uri = p1 as Uri?
                if (uri != null) {
                    val action = ChatActionLambda(context, repository, uri, sendingState, resultState, null, 23)
                    scope.launch(block = action)
                }
            }

            else -> {
                val accountRepository = AccountRepository
                val lazyScope = p1 as k1.g_2
                // In this variant `sendingState` must hold a List, or the cast throws, whereas
                // variant 0 writes false into the same kind of state.
                val value = sendingState.value as List<Any?>
                val keyMapper = ValueMapper(1)
                val size = value.size
                val itemKey = ComposeCallbackLambda(1, keyMapper, value)
                val itemContentType = IndexedItemAccessor(value, 7)
                val entryRow = EntryRowContent(value, repository, scope, context, resultState, sendingState)
                // `size` items are registered, and the same list is captured by the key,
                // content-type and row objects, so all three read the same snapshot of the list.
                lazyScope.g(size, itemKey, itemContentType, k2.j_2(true, -632812321, entryRow))
            }
        }
    }
}
