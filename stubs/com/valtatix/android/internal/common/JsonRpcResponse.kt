// Stands in for the wallet-connection SDK's JSON-RPC response model (com.valtatix, not served here;
// the relay is a server not to be had): a response's request id, as the relay interactor's publish
// result (relay.ComposeActionLambda kind 0) carries it; the respond callbacks (DisconnectRespondTask
// kind 1, UseCaseContinuation kind 6) hand it on. Nothing in the app builds one.
package com.valtatix.android.internal.common

abstract class JsonRpcResponse {
    abstract val id: Long
}
