// Stand-in for the wallet-connection SDK's sign client's session ping callback (not served): the
// bodies R8 left as static methods here, as SessionPingHandler calls them: onSuccess hands the
// pinged topic to the listener, onError the failure.
package com.valtatix.sign.client;

public final class SignProtocol$ping$1 {
    private SignProtocol$ping$1() {
    }

    public static Object onSuccess(Sign.Listeners.SessionPing listener, String topic) {
        listener.onSuccess(topic);
        return kotlin.Unit.INSTANCE;
    }

    public static Object onError(Sign.Listeners.SessionPing listener, Throwable error) {
        listener.onError(error);
        return kotlin.Unit.INSTANCE;
    }
}
