// Stands in for the wallet-connection SDK's relay client (com.valtatix, not served here): the
// failure callback R8 lifted out of it (app.signing.CallbackDispatcher kind 11), which hands the
// failure to the caller's onError.
package com.valtatix.android.relay

import com.valtatix.android.handOn

class RelayClient {
    companion object {
        @JvmStatic
        fun w(onError: (Any?) -> Any?, error: Throwable): Any? = handOn(onError, error)
    }
}
