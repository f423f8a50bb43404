// Stands in for the wallet-connection SDK's relay client (com.valtatix, not served here): the
// failure callback R8 lifted out of it (app.signing.CallbackDispatcher kind 11), which hands the
// failure to the caller's onError. x, v, u and y (RelayClientSupplier) are the bodies of its lazy
// fields, each a get from the SDK's Koin graph, which is not built in this app: each throws as Koin
// does for a definition it cannot resolve.
package com.valtatix.android.relay

import com.valtatix.android.handOn
import org.koin.core.error.NoBeanDefFoundException

class RelayClient {
    companion object {
        @JvmStatic
        fun w(onError: (Any?) -> Any?, error: Throwable): Any? = handOn(onError, error)

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun x(client: RelayClient): Any = noDefinition()

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun v(client: RelayClient): Any = noDefinition()

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun u(client: RelayClient): Any = noDefinition()

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun y(client: RelayClient): Any = noDefinition()

        private fun noDefinition(): Nothing =
            throw NoBeanDefFoundException("relay client: the wallet-connection SDK's modules are not in this build")
    }
}
