package app.chat

import app.telecom.TelecomCall
import kotlinx.coroutines.CompletableDeferred

/**
 * A direct call's system call (the scope androidx core-telecom's addCall runs its block in):
 * [ready] completes once the call is registered.
 */
class CallSession(val call: TelecomCall) {
    val ready: CompletableDeferred<Unit> = CompletableDeferred()
}
