// Stand-in for androidx core-telecom's CallsManager under its R8 name (the system's call
// integration; core-telecom is not served): addCall registers no system call, it runs the call's
// block at once on a TelecomCall over the caller's scope; the system's answer, disconnect and
// (in)active callbacks never come.
package j5

import app.telecom.TelecomCall
import kotlinx.coroutines.coroutineScope

class l_2 {
    suspend fun addCall(
        attributes: a_2,
        onAnswer: suspend (Int) -> Unit,
        onDisconnect: suspend (android.telecom.DisconnectCause) -> Unit,
        onSetActive: suspend () -> Unit,
        onSetInactive: suspend () -> Unit,
        block: TelecomCall.() -> Unit,
    ) {
        coroutineScope { TelecomCall(this).block() }
    }
}
