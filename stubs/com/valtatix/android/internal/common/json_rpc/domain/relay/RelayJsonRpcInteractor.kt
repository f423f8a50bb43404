// Stands in for the wallet-connection SDK's relay JSON-RPC interactor (com.valtatix, not served
// here; the relay itself is a server not to be had): the failure callbacks R8 lifted out of it
// (app.signing.CallbackDispatcher kinds 3 and 4), each handing the failure to the caller's
// onFailure; w (an.SemanticsCallback kind 2) hands a request to the caller's callback; the relay's
// answers to a subscription over a topic (ActionLambda kinds 0 and 1): a failure goes to onFailure,
// a success to onSuccess (kind 1 with the topic); likewise the relay's answer to a published
// response (ComposeActionLambda kind 0).
package com.valtatix.android.internal.common.json_rpc.domain.relay

import com.valtatix.android.handOn
import com.valtatix.foundation.common.model.Topic

class RelayJsonRpcInteractor {
    companion object {
        @JvmStatic
        fun u(onFailure: (Any?) -> Any?, error: Throwable): Any? = handOn(onFailure, error)

        @JvmStatic
        fun w(callback: (Any?) -> Unit, request: com.valtatix.android.internal.common.model.WCRequest): Any = handOn(callback, request)

        @JvmStatic
        fun onTopicResult(
            @Suppress("UNUSED_PARAMETER") interactor: RelayJsonRpcInteractor,
            @Suppress("UNUSED_PARAMETER") topic: Topic,
            onSuccess: () -> Any?,
            onFailure: (Any?) -> Any?,
            result: oj.n_2,
        ): Any {
            val error = oj.n_2.a(result)
            if (error != null) onFailure(error) else onSuccess()
            return Unit
        }

        @JvmStatic
        fun onResponseResult(
            @Suppress("UNUSED_PARAMETER") interactor: RelayJsonRpcInteractor,
            @Suppress("UNUSED_PARAMETER") response: com.valtatix.android.internal.common.JsonRpcResponse,
            @Suppress("UNUSED_PARAMETER") topic: String,
            onSuccess: () -> Any?,
            onFailure: (Any?) -> Any?,
            result: oj.n_2,
        ): Any {
            val error = oj.n_2.a(result)
            if (error != null) onFailure(error) else onSuccess()
            return Unit
        }

        @JvmStatic
        fun onTopicCallbackResult(
            @Suppress("UNUSED_PARAMETER") interactor: RelayJsonRpcInteractor,
            topic: Topic,
            onSuccess: (Any?) -> Any?,
            onFailure: (Any?) -> Any?,
            result: oj.n_2,
        ): Any {
            val error = oj.n_2.a(result)
            return if (error != null) handOn(onFailure, error) else handOn(onSuccess, topic)
        }

        @JvmStatic
        fun F(onFailure: (Any?) -> Any?, error: Throwable): Any? = handOn(onFailure, error)
    }
}
