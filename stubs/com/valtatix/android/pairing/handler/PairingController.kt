// Stands in for the wallet-connection SDK's pairing controller (com.valtatix, not served here):
// the failure callback R8 lifted out of it (app.signing.CallbackDispatcher kind 25), which hands
// the failure to the caller's onError as the SDK's error model.
package com.valtatix.android.pairing.handler

import com.valtatix.android.Core
import com.valtatix.android.handOn

class PairingController {
    companion object {
        @JvmStatic
        fun e(onError: (Any?) -> Any?, error: Throwable): Any? = handOn(onError, Core.Model.Error(error))
    }
}
