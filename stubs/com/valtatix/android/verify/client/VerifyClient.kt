// Stands in for the wallet-connection SDK's verify client (com.valtatix, not served here; its verify
// server is not to be had): provideFirstValue and provideSecondValue (VerifyClientSupplier) are the
// bodies of its two lazy fields, each a get from the SDK's Koin graph, which is not built in this
// app: each throws as Koin does for a definition it cannot resolve.
package com.valtatix.android.verify.client

import org.koin.core.error.NoBeanDefFoundException

class VerifyClient {
    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun provideFirstValue(client: VerifyClient): Any =
            throw NoBeanDefFoundException("verify client: the wallet-connection SDK's modules are not in this build")

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun provideSecondValue(client: VerifyClient): Any =
            throw NoBeanDefFoundException("verify client: the wallet-connection SDK's modules are not in this build")
    }
}
