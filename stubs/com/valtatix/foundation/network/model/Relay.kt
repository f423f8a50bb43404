// Stands in for the wallet-connection SDK's relay models (com.valtatix, not served here): the
// publish parameters that BaseRelayClient's publish callback (StateActionTask kind 0) carries, as
// the relay's publish request holds them (tag and time to live).
package com.valtatix.foundation.network.model

object Relay {
    object Model {
        class IrnParams(val tag: Int, val ttl: Long)
    }
}
