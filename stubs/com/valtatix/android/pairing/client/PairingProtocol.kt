// Stands in for the wallet-connection SDK's pairing client (com.valtatix, not served here): the ping
// callbacks R8 lifted out of it, as PairingPingCallback calls them: l hands the pinged topic to the
// listener's onSuccess, n the failure to its onError; q, j, m, g and h (app.signing.
// CallbackDispatcher kinds 5 to 9), the pairing calls' failures, hand it to the caller's onError as
// the SDK's error model; p (an.SemanticsCallback kind 3), the pairing's success, hands the pair
// asked for to the caller's onSuccess. o, k and i (PairingProtocolSupplier) are the bodies of its
// lazy fields, each a get from the SDK's Koin graph, which is not built in this app: each throws as
// Koin does for a definition it cannot resolve.
package com.valtatix.android.pairing.client

import com.valtatix.android.Core
import com.valtatix.android.handOn
import org.koin.core.error.NoBeanDefFoundException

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

    @JvmStatic
    fun q(onError: (Any?) -> Any?, error: Throwable): Any? = fail(onError, error)

    @JvmStatic
    fun j(onError: (Any?) -> Any?, error: Throwable): Any? = fail(onError, error)

    @JvmStatic
    fun m(onError: (Any?) -> Any?, error: Throwable): Any? = fail(onError, error)

    @JvmStatic
    fun g(onError: (Any?) -> Any?, error: Throwable): Any? = fail(onError, error)

    @JvmStatic
    fun h(onError: (Any?) -> Any?, error: Throwable): Any? = fail(onError, error)

    @JvmStatic
    fun p(onSuccess: (Any?) -> Unit, pair: Core.Params.Pair): Any? = handOn(onSuccess, pair)

    private fun fail(onError: (Any?) -> Any?, error: Throwable): Any? = handOn(onError, Core.Model.Error(error))

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun o(protocol: PairingProtocol): Any = noDefinition()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun k(protocol: PairingProtocol): Any = noDefinition()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(protocol: PairingProtocol): Any = noDefinition()

    private fun noDefinition(): Nothing =
        throw NoBeanDefFoundException("pairing protocol: the wallet-connection SDK's modules are not in this build")
}
