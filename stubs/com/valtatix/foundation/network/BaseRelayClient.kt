// Stands in for the wallet-connection SDK's relay client base (com.valtatix, not served here; the
// relay itself is a server not to be had): only the completion callback R8 lifted out of it
// (ActionDispatcher kind 3), which hands a job's failure to the caller's onError.
package com.valtatix.foundation.network

open class BaseRelayClient {
    companion object {
        @JvmStatic
        fun r(@Suppress("UNUSED_PARAMETER") client: BaseRelayClient, onError: Function1<Any?, Any?>, error: Throwable?) {
            if (error != null) onError(error)
        }
    }
}
