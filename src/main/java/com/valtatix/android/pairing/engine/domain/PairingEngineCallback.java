/*
 * Binds a PairingEngine to a single-argument invoke that forwards either a Throwable or a Pairing
 * to one of three static PairingEngine methods, picked by the index set at construction.
 */
package com.valtatix.android.pairing.engine.domain;

import bk.l_2;

import com.valtatix.android.internal.common.model.Pairing;

public final class PairingEngineCallback implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final PairingEngine engine;

    public PairingEngineCallback(PairingEngine pairingEngine, int i) {
        this.caseIndex = i;
        this.engine = pairingEngine;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 and 1 both expect a Throwable. Any other index expects a Pairing, so the caller
        // must pair the index with the matching argument type or the cast fails.
        switch (this.caseIndex) {
            case 0:
                return PairingEngine.j(this.engine, (Throwable) obj);
            case 1:
                return PairingEngine.i(this.engine, (Throwable) obj);
            default:
                return PairingEngine.c(this.engine, (Pairing) obj);
        }
    }
}
