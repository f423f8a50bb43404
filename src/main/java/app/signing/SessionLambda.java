/*
 * Passes a captured session id, topic and timestamp to WalletComposables.ShowAmountRow whenever
 * invoke runs.
 */
package app.signing;

public final class SessionLambda implements bk.o {

    public final String sessionId;
    public final String topic;
    public final long timestamp;

    /**
     * The leading int is discarded; only the other three arguments are kept.
     */
    public SessionLambda(int ignored, long timestamp, String sessionId, String topic) {
        this.sessionId = sessionId;
        this.topic = topic;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        c2.r_2 composer2 = (c2.r_2) composer;
        ((Integer) changed).getClass();
        // A constant 385 goes through c2.b0_2.v, not a captured value.
        int v = c2.b0_2.v(385);
        WalletComposables.ShowAmountRow(this.sessionId, this.topic, this.timestamp, composer2, v);
        return oj.a0_2.a;
    }
}
