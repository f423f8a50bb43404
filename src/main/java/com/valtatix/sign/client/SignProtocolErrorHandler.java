/*
 * Wraps a caller's Function1 so that outcomes of SignProtocol operations reach it through the
 * matching SignProtocol$…$1 or $2 handler, with the kind selecting the operation and the outcome.
 * Fourteen of the sixteen kinds take a Throwable and call onError. Kinds 2 and 6 carry success
 * values instead: a String for authenticate and a Core.Model.Message for decryptMessage.
 */
package com.valtatix.sign.client;

import kotlin.jvm.functions.Function1;

import com.valtatix.android.Core;

public final class SignProtocolErrorHandler implements Function1 {

    // Selects which lambda body this instance runs
    public final int kind;
    public final Function1 callback;

    /**
     * The parameter order is kind first and callback second, the reverse of
     * SignProtocolParamsInvoker and the other handlers here, which take kind last.
     */
    public SignProtocolErrorHandler(int kind, Function1 function1) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {

        // A kind/argument type mismatch throws ClassCastException. Any kind outside 0–14 falls to
        // SignProtocol$update$1.onError.
        switch (this.kind) {
            case 0:
                return SignProtocol$approveAuthenticate$1.onError(this.callback, (Throwable) obj);
            case 1:
                return SignProtocol$approveSession$1.onError(this.callback, (Throwable) obj);
            // Kinds 2/3 and 6/7 are success/error pairs for authenticate and decryptMessage.
            // Success for the other operations goes through SignProtocolParamsInvoker instead.
            case 2:
                return SignProtocol$authenticate$1.onSuccess(this.callback, (String) obj);
            case 3:
                return SignProtocol$authenticate$1.onError(this.callback, (Throwable) obj);
            case 4:
                return SignProtocol$connect$1.onError(this.callback, (Throwable) obj);
            case 5:
                return SignProtocol$connect$2.onError(this.callback, (Throwable) obj);
            case 6:
                return SignProtocol$decryptMessage$1.onSuccess(this.callback, (Core.Model.Message) obj);
            case 7:
                return SignProtocol$decryptMessage$1.onError(this.callback, (Throwable) obj);
            case 8:
                return SignProtocol$disconnect$1.onError(this.callback, (Throwable) obj);
            case 9:
                return SignProtocol$emit$1.onError(this.callback, (Throwable) obj);
            case 10:
                return SignProtocol$extend$1.onError(this.callback, (Throwable) obj);
            case 11:
                return SignProtocol$rejectAuthenticate$1.onError(this.callback, (Throwable) obj);
            case 12:
                return SignProtocol$rejectSession$1.onError(this.callback, (Throwable) obj);
            case 13:
                return SignProtocol$request$1.onError(this.callback, (Throwable) obj);
            case 14:
                return SignProtocol$respond$1.onError(this.callback, (Throwable) obj);
            default:
                return SignProtocol$update$1.onError(this.callback, (Throwable) obj);
        }
    }
}
