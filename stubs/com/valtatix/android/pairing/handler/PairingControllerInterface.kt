// Stand-in for the wallet-connection SDK's pairing controller (not served): the type the
// pairing module's definition captures (DispatchingLambda kind 5); nothing implements it here. a, b
// and c are the bodies of its calls' default onError callbacks ({}), which R8 left as static methods
// here, as the app's R8 Function1 group (app.mapping.ArgMapper kinds 4 to 6) calls them: each
// ignores the error and answers Unit.
package com.valtatix.android.pairing.handler

import com.valtatix.android.Core

interface PairingControllerInterface {
    companion object {
        @JvmStatic
        fun a(@Suppress("UNUSED_PARAMETER") error: Core.Model.Error): Any = Unit

        @JvmStatic
        fun b(@Suppress("UNUSED_PARAMETER") error: Core.Model.Error): Any = Unit

        @JvmStatic
        fun c(@Suppress("UNUSED_PARAMETER") error: Core.Model.Error): Any = Unit
    }
}
