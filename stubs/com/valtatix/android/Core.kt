// Stand-in for the wallet-connection SDK's Core models (the SDK is not served): a callback's error
// (its throwable) and the pairing params (the wc: link), as the app's callbacks read them.
package com.valtatix.android

object Core {
    sealed class Model {
        data class Error(val throwable: Throwable) : Model()
    }

    sealed class Params {
        data class Pair(val uri: String) : Params()
    }
}
