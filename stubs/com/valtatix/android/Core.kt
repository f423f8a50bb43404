// Stand-in for the wallet-connection SDK's Core models (the SDK is not served): a callback's error
// (its throwable), the pairing params (the wc: link) and the ping listener, as the app's callbacks
// read them.
package com.valtatix.android

object Core {
    sealed class Model {
        data class Error(val throwable: Throwable) : Model()

        /** The app's metadata a session shows the dapp (CoreProtocol's definition takes it). */
        data class AppMetaData(val name: String, val description: String, val url: String, val icons: List<String>, val redirect: String?) : Model()
    }

    sealed class Params {
        data class Pair(val uri: String) : Params()
    }

    object Listeners {
        /** A pairing ping's answer (PairingPingCallback): the topic pinged, or why it failed. */
        interface PairingPing {
            fun onSuccess(topic: String)

            fun onError(error: Throwable)
        }
    }
}
