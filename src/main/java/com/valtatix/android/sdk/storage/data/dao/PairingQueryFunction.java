/*
 * Binds a d_2 value and a PairingQueries instance into a single-argument invoke that hands both,
 * along with the f_2 argument, to PairingQueries.h, m or c by index.
 */
package com.valtatix.android.sdk.storage.data.dao;

import bk.d_2;
import bk.l_2;
import m9.f_2;

public final class PairingQueryFunction implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final d_2 deadline$delegate;
    public final PairingQueries this$0;

    public PairingQueryFunction(d_2 mapper, PairingQueries pairingQueries, int i) {
        this.caseIndex = i;
        this.deadline$delegate = mapper;
        this.this$0 = pairingQueries;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 and 1 are matched. Any other index calls c, so a wrong index runs a different
        // query instead of failing.
        switch (this.caseIndex) {
            case 0:
                return PairingQueries.h(this.deadline$delegate, this.this$0, (f_2) obj);
            case 1:
                return PairingQueries.m(this.deadline$delegate, this.this$0, (f_2) obj);
            default:
                return PairingQueries.c(this.deadline$delegate, this.this$0, (f_2) obj);
        }
    }
}
