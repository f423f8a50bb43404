/*
 * Sends the outcome of attestation verification back into ResolveAttestationIdUseCase. Each
 * instance holds the use case, the WCRequest being checked and the caller's callback, and passes
 * them with the incoming argument to one of four static handlers. Kinds 0 and 1 pair the result
 * and error handlers of the first verification, and kinds 2 and 3 pair those of the second.
 */
package com.valtatix.android.verify.domain;

import kotlin.jvm.functions.Function1;

import com.valtatix.android.internal.common.model.WCRequest;

public final class ResolveAttestationIdResultHandler implements Function1 {

    // Selects which lambda body this instance runs
    public final int kind;
    public final Function1 callback;
    public final WCRequest request;
    public final ResolveAttestationIdUseCase useCase;

    public ResolveAttestationIdResultHandler(ResolveAttestationIdUseCase resolveAttestationIdUseCase, WCRequest wCRequest, Function1 function1, int kind) {
        this.kind = kind;
        this.useCase = resolveAttestationIdUseCase;
        this.request = wCRequest;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {

        // The argument is cast per kind: VerifyResult for 0 and 2, Throwable for 1 and 3, so a
        // mismatch throws ClassCastException. Any kind other than 0, 1 or 2 takes the second-error
        // path.
        switch (this.kind) {
            case 0:
                return ResolveAttestationIdUseCase.onFirstVerifyResult(this.useCase, this.request, this.callback, (VerifyResult) obj);
            case 1:
                return ResolveAttestationIdUseCase.onFirstVerifyError(this.useCase, this.request, this.callback, (Throwable) obj);
            case 2:
                return ResolveAttestationIdUseCase.onSecondVerifyResult(this.useCase, this.request, this.callback, (VerifyResult) obj);
            default:
                return ResolveAttestationIdUseCase.onSecondVerifyError(this.useCase, this.request, this.callback, (Throwable) obj);
        }
    }
}
