// Stands in for the wallet-connection SDK's pairing engine (com.valtatix, not served here): only the
// completion callback R8 lifted out of it (ActionDispatcher kind 2), which hands a job's failure to
// the caller's onFailure; a job that ends without an error calls nothing. f (app.signing.
// CallbackDispatcher kind 10) hands a failure to the caller's onFailure. a (an.SemanticsCallback
// kind 4) is the engine's own step over a pairing's topic; the engine isn't rebuilt here (WalletKit's
// stand-in holds its pairings), so it does nothing. j and i (PairingEngineCallback kinds 0, 1), the
// engine's handlers of a subscription's failure, and c (kind 2), its step over a stored pairing, do
// nothing either. onTopicHandled and onTopicFailure (ActionLambda kinds 2 and 3) are the answers to
// its subscription over a pairing's topic: a subscribed topic is kept in the caller's list and its
// action runs; a failure goes to the caller's onFailure.
package com.valtatix.android.pairing.engine.domain

import com.valtatix.android.internal.common.model.Pairing

class PairingEngine {
    companion object {
        @JvmStatic
        fun b(@Suppress("UNUSED_PARAMETER") engine: PairingEngine, onFailure: Function1<Any?, Any?>, error: Throwable?) {
            if (error != null) onFailure(error)
        }

        @JvmStatic
        fun a(@Suppress("UNUSED_PARAMETER") engine: PairingEngine, @Suppress("UNUSED_PARAMETER") topic: String): Any = Unit

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun j(engine: PairingEngine, error: Throwable): Any = Unit

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun i(engine: PairingEngine, error: Throwable): Any = Unit

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun c(engine: PairingEngine, pairing: Pairing): Any = Unit

        @JvmStatic
        fun onTopicHandled(
            topics: ArrayList<*>,
            onAction: () -> Any?,
            @Suppress("UNUSED_PARAMETER") engine: PairingEngine,
            @Suppress("UNUSED_PARAMETER") topic: com.valtatix.foundation.common.model.Topic,
            subscribed: com.valtatix.foundation.common.model.Topic,
        ): Any {
            @Suppress("UNCHECKED_CAST")
            (topics as ArrayList<Any?>).add(subscribed)
            onAction()
            return Unit
        }

        @JvmStatic
        fun onTopicFailure(
            onFailure: (Any?) -> Any?,
            @Suppress("UNUSED_PARAMETER") engine: PairingEngine,
            @Suppress("UNUSED_PARAMETER") topics: ArrayList<*>,
            @Suppress("UNUSED_PARAMETER") topic: com.valtatix.foundation.common.model.Topic,
            error: Throwable,
        ): Any {
            onFailure(error)
            return Unit
        }

        @JvmStatic
        fun f(onFailure: (Any?) -> Any?, error: Throwable): Any? {
            onFailure(error)
            return Unit
        }
    }
}
