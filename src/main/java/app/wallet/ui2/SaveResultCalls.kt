package app.wallet.ui2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The save report's toast ([SaveMediaCoroutine], Java) under the name the image viewer's save (`SaveMediaCoroutine2`) builds it by. */
typealias SaveResultTask = SaveMediaCoroutine

/**
 * withContext for [SaveMediaCoroutine] (a SuspendLambda over (CoroutineScope, Continuation) that
 * Kotlin's type checker does not see as a suspend block), as `app.chat.withContext` for StoreTask.
 */
@Suppress("UNCHECKED_CAST")
suspend fun withContext(context: CoroutineContext, block: SaveMediaCoroutine): Any? =
    kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
