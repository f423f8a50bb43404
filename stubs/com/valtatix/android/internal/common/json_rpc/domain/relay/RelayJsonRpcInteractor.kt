// Stands in for the wallet-connection SDK's relay JSON-RPC interactor (com.valtatix, not served
// here; the relay itself is a server not to be had): the failure callbacks R8 lifted out of it
// (app.signing.CallbackDispatcher kinds 3 and 4), each handing the failure to the caller's
// onFailure; w (an.SemanticsCallback kind 2) hands a request to the caller's callback.
package com.valtatix.android.internal.common.json_rpc.domain.relay

import com.valtatix.android.handOn

class RelayJsonRpcInteractor {
    companion object {
        @JvmStatic
        fun u(onFailure: (Any?) -> Any?, error: Throwable): Any? = handOn(onFailure, error)

        @JvmStatic
        fun w(callback: (Any?) -> Unit, request: com.valtatix.android.internal.common.model.WCRequest): Any = handOn(callback, request)

        @JvmStatic
        fun F(onFailure: (Any?) -> Any?, error: Throwable): Any? = handOn(onFailure, error)
    }
}
