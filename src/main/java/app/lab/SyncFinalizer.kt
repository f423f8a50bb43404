package app.lab

import android.content.Context
import app.chat.ChatStore2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that ends a chat start or reset (`SyncFinalizer(context, force[, completion])`, run on
 * the IO dispatcher): no caller shows its body, so it does the plainest thing its name says, the
 * thread list reloaded from the server ([ChatStore2.refreshThreads], [force] as given).
 */
class SyncFinalizer(
    private val context: Context,
    private val force: Boolean,
) : suspend (CoroutineScope) -> Unit {
    constructor(context: Context, force: Boolean, completion: Continuation<*>?) : this(context, force)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() = ChatStore2.refreshThreads(context, force)
}
