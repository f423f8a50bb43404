// An R8 group of suspend lambdas under its short name (a = its captures, the continuation slot,
// kind). Kind 7 is the app's: the call screen's speaker switch (compose.stacktrace.ServiceProvider
// kind 7) asks the system call for the chosen audio endpoint (AwaitResultJob; the endpoint the
// call holds follows when the system reports the change). StoreTask kind 16 hands another
// kind (the legacy text input node's session block) to establishTextInputSession; the library
// builds and runs its own copy of that one, so no other kind is built here.
@file:Suppress("ClassName")

package d1

import app.chat.AwaitResultJob
import app.telecom.Endpoint
import app.telecom.TelecomCall
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

open class e_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 7) AwaitResultJob.run(c as TelecomCall, a as Endpoint)
    }
}
