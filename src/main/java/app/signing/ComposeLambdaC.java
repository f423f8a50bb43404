/*
 * Captures a client, session id, topic, flag, two bk.a_2 callbacks and a changed value, and passes
 * them to WalletComposables.ShowConfirmDialog each time invoke runs.
 */
package app.signing;

public final class ComposeLambdaC implements bk.o {

    public final TxRequest client;
    public final String sessionId;
    public final String topic;
    public final boolean flag;
    public final bk.a_2 first;
    public final bk.a_2 second;
    public final int changed;

    public ComposeLambdaC(TxRequest client, String sessionId, String handler, boolean z, bk.a_2 handler2, bk.a_2 homeApprove, int n) {
        this.client = client;
        this.sessionId = sessionId;
        this.topic = handler;
        this.flag = z;
        this.first = handler2;
        this.second = homeApprove;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        c2.r_2 composer2 = (c2.r_2) composer;
        ((Integer) changed).getClass();
        // Bit 0 is forced on before c2.b0_2.v, so a captured 6 is passed as 7.
        int v = c2.b0_2.v(this.changed | 1);
        WalletComposables.ShowConfirmDialog(this.client, this.sessionId, this.topic, this.flag, this.first, this.second, composer2, v);
        return oj.a0_2.a;
    }
}
