package app.chat

import app.wallet.ui2.SaveMediaCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

// Forms StoreTask calls that its decompiled neighbours can't offer Kotlin directly.

/**
 * withContext for the decompiled save report ([SaveMediaCoroutine], a SuspendLambda over
 * (CoroutineScope, Continuation) that Kotlin's type checker does not see as a suspend block).
 */
@Suppress("UNCHECKED_CAST")
suspend fun withContext(context: CoroutineContext, block: SaveMediaCoroutine): Any? =
    kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

/** Sets a MutableState (`c2.q1_2`) in the setter form a decompiled block writes it by. */
fun c2.q1_2.setValue(value: Any?) {
    @Suppress("UNCHECKED_CAST")
    (this as androidx.compose.runtime.MutableState<Any?>).value = value
}

/** DataStore's updateData under R8's name, as the merged edit block (StoreTask kind 6) calls it. */
suspend fun androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>.M(
    transform: b6.c_2,
): androidx.datastore.preferences.core.Preferences = updateData(transform)
