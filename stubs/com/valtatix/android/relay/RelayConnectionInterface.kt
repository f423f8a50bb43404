// Stand-in for the wallet-connection SDK's relay connection interface (not served): only the
// default error callbacks of connect and disconnect the app's callback group reaches, which do
// nothing.
package com.valtatix.android.relay

import com.valtatix.android.Core

interface RelayConnectionInterface {
    companion object {
        @JvmStatic
        fun a(@Suppress("UNUSED_PARAMETER") error: Core.Model.Error) {}

        @JvmStatic
        fun b(@Suppress("UNUSED_PARAMETER") error: Core.Model.Error) {}
    }
}
