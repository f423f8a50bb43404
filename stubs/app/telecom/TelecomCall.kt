// Stand-in for androidx core-telecom's CallControlScope (the system call that a CallsManager.addCall
// block runs in; core-telecom is not served, see j5.l_2): a coroutine scope for the call's work,
// handing on to the scope it is given. No system call is registered, so the system takes no
// request: setActive, disconnect and the endpoint change (send, requestEndpointChange) answer with
// that error. The system offers the phone's earpiece and speaker (primaryFlow, availableEndpoints;
// the speaker switch picks among them, setting its own audio route) and reports none as current
// (secondaryFlow, currentCallEndpoint).
// app.telecom.Endpoint is the existing call endpoint stand-in (endpoint.Endpoint).
package app.telecom

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

class TelecomCall(scope: CoroutineScope) : CoroutineScope by scope {
    suspend fun setActive(): Any = NO_SYSTEM_CALL

    suspend fun send(endpoint: Endpoint): Any = NO_SYSTEM_CALL

    suspend fun disconnect(cause: android.telecom.DisconnectCause): Any = NO_SYSTEM_CALL

    fun primaryFlow(): Flow<List<Endpoint>> = flowOf(listOf(Endpoint(1, "Earpiece", "earpiece"), Endpoint(4, "Speaker", "speaker")))

    fun secondaryFlow(): Flow<Endpoint> = emptyFlow()

    private companion object {
        const val NO_SYSTEM_CALL = "Error(no system call)"
    }
}

typealias Endpoint = endpoint.Endpoint
