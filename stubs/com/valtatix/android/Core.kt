// Stand-in for the wallet-connection SDK's Core models (the SDK is not served): a callback's error
// (its throwable), the pairing params (the wc: link) and the ping listener, as the app's callbacks
// read them; a decrypted push message and a pairing, which the sign SDK's callbacks only hand on
// (SignProtocolErrorHandler kind 6, PushMessagingDecryptCallback, SessionAuthenticatePairingTask).
package com.valtatix.android

object Core {
    sealed class Model {
        data class Error(val throwable: Throwable) : Model()

        /** The app's metadata a session shows the dapp (CoreProtocol's definition takes it). */
        data class AppMetaData(val name: String, val description: String, val url: String, val icons: List<String>, val redirect: String?) : Model()

        /** A push message the SDK decrypted; none is made here (no member is read). */
        abstract class Message : Model()

        /** A pairing (its topic), as the sign SDK's session-authenticate steps hand it on. */
        data class Pairing(val topic: String) : Model()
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
