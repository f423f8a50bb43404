// Stands in for the wallet-connection SDK's relay client base (com.valtatix, not served here; the
// relay itself is a server not to be had): the callbacks R8 lifted out of it. r (ActionDispatcher
// kind 3) hands a job's failure to the caller's onError; q and j (RelayAction kinds 1 and 2), the
// batch and single topic subscriptions, and publishRequest (StateActionTask kind 0), the publish of
// a message, answer their callback with a failure: no relay here. i (QueryResultMapper case 24) is
// the body of its default onError callback ({}): it ignores the error. f, e, n, o, d and m
// (app.signing.CallbackDispatcher kinds 18 to 23) hand a failure to the caller's onError; g
// (an.SemanticsCallback kind 5) runs the caller's callback. provideFirstValue and
// provideSecondValue (BaseRelayClientSupplier) are the bodies of its two lazy fields, each a get from
// the SDK's Koin graph, which is not built in this app: each throws as Koin does for a definition it
// cannot resolve.
package com.valtatix.foundation.network

import com.valtatix.android.handOn
import org.koin.core.error.NoBeanDefFoundException

open class BaseRelayClient {
    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun provideFirstValue(client: BaseRelayClient): Any =
            throw NoBeanDefFoundException("relay client: the wallet-connection SDK's modules are not in this build")

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun provideSecondValue(client: BaseRelayClient): Any =
            throw NoBeanDefFoundException("relay client: the wallet-connection SDK's modules are not in this build")

        @JvmStatic
        fun i(@Suppress("UNUSED_PARAMETER") error: Throwable): Any = Unit

        @JvmStatic
        fun r(@Suppress("UNUSED_PARAMETER") client: BaseRelayClient, onError: Function1<Any?, Any?>, error: Throwable?) {
            if (error != null) onError(error)
        }

        @JvmStatic
        fun g(@Suppress("UNUSED_PARAMETER") client: BaseRelayClient, callback: () -> Unit): Any {
            callback()
            return Unit
        }

        @JvmStatic
        fun f(onError: (Any?) -> Any?, error: Throwable): Any? = handOn(onError, error)

        @JvmStatic
        fun e(onError: (Any?) -> Any?, error: Throwable): Any? = handOn(onError, error)

        @JvmStatic
        fun n(onError: (Any?) -> Any?, error: Throwable): Any? = handOn(onError, error)

        @JvmStatic
        fun o(onError: (Any?) -> Any?, error: Throwable): Any? = handOn(onError, error)

        @JvmStatic
        fun d(onError: (Any?) -> Any?, error: Throwable): Any? = handOn(onError, error)

        @JvmStatic
        fun m(onError: (Any?) -> Any?, error: Throwable): Any? = handOn(onError, error)

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun q(client: BaseRelayClient, topics: List<String>, id: Long?, onResult: Function1<Any?, Unit>) {
            onResult(Result.failure<Unit>(IllegalStateException("no relay connection for $topics")))
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun j(id: Long?, topic: String, client: BaseRelayClient, onResult: Function1<Any?, Unit>) {
            onResult(Result.failure<Unit>(IllegalStateException("no relay connection for $topic")))
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun publishRequest(
            params: com.valtatix.foundation.network.model.Relay.Model.IrnParams,
            topic: String,
            message: String,
            id: Long?,
            client: BaseRelayClient,
            onResult: Function1<Any?, Unit>,
        ) {
            onResult(Result.failure<Unit>(IllegalStateException("no relay connection for $topic")))
        }
    }
}
