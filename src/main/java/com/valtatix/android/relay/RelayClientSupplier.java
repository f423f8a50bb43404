/*
 * Wraps a RelayClient as a no-argument invoke that calls one of four static RelayClient methods,
 * selected by the index given at construction.
 */
package com.valtatix.android.relay;

import bk.a_2;

public final class RelayClientSupplier implements a_2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final RelayClient client;

    public RelayClientSupplier(RelayClient relayClient, int i) {
        this.caseIndex = i;
        this.client = relayClient;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 2 map to x, v and u. Any other value runs y, so an out-of-range index is
        // never rejected.
        switch (this.caseIndex) {
            case 0:
                return RelayClient.x(this.client);
            case 1:
                return RelayClient.v(this.client);
            case 2:
                return RelayClient.u(this.client);
            default:
                return RelayClient.y(this.client);
        }
    }
}
