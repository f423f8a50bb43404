package app.chat

import app.call.TelecomCall
import app.call.Endpoint

object AwaitResultJob {
    // Failures are swallowed; the result is not used.
    suspend fun run(call: TelecomCall, endpoint: Endpoint) {
        // runCatching also catches CancellationException, so cancellation is swallowed here too.
        runCatching { call.send(endpoint) }
    }
}
