/*
 * Wraps a PairingProtocol as a no-argument invoke that calls one of three static PairingProtocol
 * methods, chosen by the index set in the constructor.
 */
package com.valtatix.android.pairing.client;

import bk.a_2;

public final class PairingProtocolSupplier implements a_2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final PairingProtocol protocol;

    public PairingProtocolSupplier(PairingProtocol pairingProtocol, int i) {
        this.caseIndex = i;
        this.protocol = pairingProtocol;
    }

    @Override
    public final Object invoke() {
        // Only indices 0 and 1 are matched exactly; any other value, including a negative one,
        // falls through to i.
        switch (this.caseIndex) {
            case 0:
                return PairingProtocol.o(this.protocol);
            case 1:
                return PairingProtocol.k(this.protocol);
            default:
                return PairingProtocol.i(this.protocol);
        }
    }
}
