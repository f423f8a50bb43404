// Stand-in for the wallet-connection SDK's pairing interface (not served): only the default
// callbacks of its calls that the app's callback group reaches (a pairing's success, the calls'
// errors), which do nothing, as a default callback does.
package com.valtatix.android.pairing.client

import com.valtatix.android.Core

interface PairingInterface {
    companion object {
        @JvmStatic
        fun f(@Suppress("UNUSED_PARAMETER") pair: Core.Params.Pair) {}

        @JvmStatic
        fun a(@Suppress("UNUSED_PARAMETER") error: Core.Model.Error) {}

        @JvmStatic
        fun b(@Suppress("UNUSED_PARAMETER") error: Core.Model.Error) {}

        @JvmStatic
        fun c(@Suppress("UNUSED_PARAMETER") error: Core.Model.Error) {}

        @JvmStatic
        fun d(@Suppress("UNUSED_PARAMETER") error: Core.Model.Error) {}

        @JvmStatic
        fun e(@Suppress("UNUSED_PARAMETER") error: Core.Model.Error) {}
    }
}
