// Stands in for the wallet-connection SDK's TransportType (com.valtatix, not served): how a
// JSON-RPC message went, over the relay or by link mode (LinkModeDaoQueries), as
// JsonRpcHistoryQueries stores it with the request through its adapter.
package com.valtatix.android.internal.common.model

enum class TransportType {
    RELAY,
    LINK_MODE,
}
