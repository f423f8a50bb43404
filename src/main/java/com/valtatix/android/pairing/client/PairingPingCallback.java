/*
 * Adapts a Core.Listeners.PairingPing to a single-argument invoke. Depending on an index fixed at
 * construction, it hands either a String or a Throwable to one of two static PairingProtocol
 * handlers.
 */
package com.valtatix.android.pairing.client;

import bk.l_2;

import com.valtatix.android.Core;

public final class PairingPingCallback implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final Core.Listeners.PairingPing ping;

    public PairingPingCallback(Core.Listeners.PairingPing pairingPing, int i) {
        this.caseIndex = i;
        this.ping = pairingPing;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 casts the argument to String. Every other index, not only 1, casts it to
        // Throwable, so an argument of the wrong type throws ClassCastException here.
        switch (this.caseIndex) {
            case 0:
                return PairingProtocol.l(this.ping, (String) obj);
            default:
                return PairingProtocol.n(this.ping, (Throwable) obj);
        }
    }
}
