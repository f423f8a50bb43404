// Stands in for the wallet-connection SDK's pairing engine (com.valtatix, not served here): only the
// completion callback R8 lifted out of it (ActionDispatcher kind 2), which hands a job's failure to
// the caller's onFailure; a job that ends without an error calls nothing. f (app.signing.
// CallbackDispatcher kind 10) hands a failure to the caller's onFailure.
package com.valtatix.android.pairing.engine.domain

class PairingEngine {
    companion object {
        @JvmStatic
        fun b(@Suppress("UNUSED_PARAMETER") engine: PairingEngine, onFailure: Function1<Any?, Any?>, error: Throwable?) {
            if (error != null) onFailure(error)
        }

        @JvmStatic
        fun f(onFailure: (Any?) -> Any?, error: Throwable): Any? {
            onFailure(error)
            return Unit
        }
    }
}
