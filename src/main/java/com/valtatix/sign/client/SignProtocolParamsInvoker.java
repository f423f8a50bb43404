/*
 * Completes successful SignProtocol operations by calling the onSuccess handler of the matching
 * SignProtocol$…$1 or $2 class with the caller's callback and the Sign.Params the operation used.
 * The params are captured at construction, so the object takes no argument and can run later as a
 * Function0. Each of its eleven operations also has an onError kind in SignProtocolErrorHandler,
 * but the numbers differ: kind 1 (approveSession) matches error kind 1, while kind 2 (connect$1)
 * matches error kind 4.
 */
package com.valtatix.sign.client;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SignProtocolParamsInvoker implements Function0 {

    // Selects which lambda body this instance runs
    public final int kind;
    public final Function1 callback;
    /**
     * Held as the base Sign.Params and narrowed per kind in invoke, so a params object of the
     * wrong subtype is only rejected, with ClassCastException, when the invoker runs.
     */
    public final Sign.Params params;

    public SignProtocolParamsInvoker(Function1 function1, Sign.Params params, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.params = params;
    }

    @Override
    public final Object invoke() {

        // Any kind outside 0–9, not just 10, runs SignProtocol$update$1.onSuccess with the params
        // cast to Sign.Params.Update.
        switch (this.kind) {
            case 0:
                return SignProtocol$approveAuthenticate$1.onSuccess(this.callback, (Sign.Params.ApproveAuthenticate) this.params);
            case 1:
                return SignProtocol$approveSession$1.onSuccess(this.callback, (Sign.Params.Approve) this.params);
            case 2:
                return SignProtocol$connect$1.onSuccess(this.callback, (Sign.Params.Connect) this.params);
            case 3:
                return SignProtocol$connect$2.onSuccess(this.callback, (Sign.Params.ConnectParams) this.params);
            case 4:
                return SignProtocol$disconnect$1.onSuccess(this.callback, (Sign.Params.Disconnect) this.params);
            case 5:
                return SignProtocol$emit$1.onSuccess(this.callback, (Sign.Params.Emit) this.params);
            case 6:
                return SignProtocol$extend$1.onSuccess(this.callback, (Sign.Params.Extend) this.params);
            case 7:
                return SignProtocol$rejectAuthenticate$1.onSuccess(this.callback, (Sign.Params.RejectAuthenticate) this.params);
            case 8:
                return SignProtocol$rejectSession$1.onSuccess(this.callback, (Sign.Params.Reject) this.params);
            case 9:
                return SignProtocol$respond$1.onSuccess(this.callback, (Sign.Params.Response) this.params);
            default:
                return SignProtocol$update$1.onSuccess(this.callback, (Sign.Params.Update) this.params);
        }
    }
}
