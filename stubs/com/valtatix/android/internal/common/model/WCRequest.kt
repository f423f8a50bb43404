// Stands in for the wallet-connection SDK's WCRequest (com.valtatix, not served): a JSON-RPC request
// the relay brought, as the interactor's callback R8 lifted out (an.SemanticsCallback kind 2,
// RelayJsonRpcInteractor.w) hands it on. Nothing here reads a member of it.
package com.valtatix.android.internal.common.model

class WCRequest
