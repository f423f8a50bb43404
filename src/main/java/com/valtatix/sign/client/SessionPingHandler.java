/*
 * Forwards the outcome of a session ping to a Sign.Listeners.SessionPing listener through
 * SignProtocol$ping$1. Kind 0 passes a String to onSuccess, and any other kind passes a Throwable
 * to onError.
 */
package com.valtatix.sign.client;

import kotlin.jvm.functions.Function1;

public final class SessionPingHandler implements Function1 {

    // Selects which lambda body this instance runs
    public final int kind;
    public final Sign.Listeners.SessionPing listener;

    public SessionPingHandler(Sign.Listeners.SessionPing sessionPing, int kind) {
        this.kind = kind;
        this.listener = sessionPing;
    }

    @Override
    public final Object invoke(Object obj) {

        // The argument must match the kind's expected type, or the cast throws ClassCastException
        // before the listener is reached.
        switch (this.kind) {
            case 0:
                return SignProtocol$ping$1.onSuccess(this.listener, (String) obj);
            default:
                return SignProtocol$ping$1.onError(this.listener, (Throwable) obj);
        }
    }
}
