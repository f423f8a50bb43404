// Stands in for the wallet-connection SDK's JSON-RPC response (com.valtatix, not served): the
// response the respond callbacks (DisconnectRespondTask kind 1, UseCaseContinuation kind 6) hand on.
// No member is read.
package com.valtatix.android.internal.common

class JsonRpcResponse
