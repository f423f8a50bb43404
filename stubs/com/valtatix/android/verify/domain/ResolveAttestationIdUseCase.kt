// Stands in for the wallet-connection SDK's attestation-id resolution (com.valtatix, not served
// here; its verify server is not to be had): the callbacks R8 lifted out of it
// (app.signing.CallbackDispatcher kinds 12 to 17), each handing the resolved context to the
// caller's onResolve; and the four callbacks of its verify calls (ResolveAttestationIdResultHandler):
// a verify result or a failure, each resolved into a verify context for the caller's onResolve.
package com.valtatix.android.verify.domain

import com.valtatix.android.handOn
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.verify.model.VerifyContext

class ResolveAttestationIdUseCase {
    companion object {
        @JvmStatic
        fun c(onResolve: (Any?) -> Any?, context: VerifyContext): Any? = handOn(onResolve, context)

        @JvmStatic
        fun d(onResolve: (Any?) -> Any?, context: VerifyContext): Any? = handOn(onResolve, context)

        @JvmStatic
        fun e(onResolve: (Any?) -> Any?, context: VerifyContext): Any? = handOn(onResolve, context)

        @JvmStatic
        fun g(onResolve: (Any?) -> Any?, context: VerifyContext): Any? = handOn(onResolve, context)

        @JvmStatic
        fun h(onResolve: (Any?) -> Any?, context: VerifyContext): Any? = handOn(onResolve, context)

        @JvmStatic
        fun i(onResolve: (Any?) -> Any?, context: VerifyContext): Any? = handOn(onResolve, context)

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onFirstVerifyResult(useCase: ResolveAttestationIdUseCase, request: WCRequest, onResolve: (Any?) -> Any?, result: VerifyResult): Any? =
            handOn(onResolve, VerifyContext())

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onFirstVerifyError(useCase: ResolveAttestationIdUseCase, request: WCRequest, onResolve: (Any?) -> Any?, error: Throwable): Any? =
            handOn(onResolve, VerifyContext())

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onSecondVerifyResult(useCase: ResolveAttestationIdUseCase, request: WCRequest, onResolve: (Any?) -> Any?, result: VerifyResult): Any? =
            handOn(onResolve, VerifyContext())

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onSecondVerifyError(useCase: ResolveAttestationIdUseCase, request: WCRequest, onResolve: (Any?) -> Any?, error: Throwable): Any? =
            handOn(onResolve, VerifyContext())
    }
}
