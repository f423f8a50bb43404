// Stands in for the wallet-connection SDK's pairing client (com.valtatix, not served here): the ping
// callbacks R8 lifted out of it, as PairingPingCallback calls them: l hands the pinged topic to the
// listener's onSuccess, n the failure to its onError.
package com.valtatix.android.pairing.client

import com.valtatix.android.Core

object PairingProtocol {
    @JvmStatic
    fun l(ping: Core.Listeners.PairingPing, topic: String): Any {
        ping.onSuccess(topic)
        return Unit
    }

    @JvmStatic
    fun n(ping: Core.Listeners.PairingPing, error: Throwable): Any {
        ping.onError(error)
        return Unit
    }
}
