// Stand-in for androidx core-telecom's CallControlScope (the system call that a CallsManager.addCall
// block runs in; core-telecom is not served, see j5.l_2): only a coroutine scope for the call's
// work, handing on to the scope it is given. app.telecom.Endpoint is the existing call endpoint
// stand-in (endpoint.Endpoint).
package app.telecom

import kotlinx.coroutines.CoroutineScope

class TelecomCall(scope: CoroutineScope) : CoroutineScope by scope

typealias Endpoint = endpoint.Endpoint
