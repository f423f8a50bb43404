/*
 * Binds an r_2 value and a VerifyContextQueries instance into a single-argument invoke that passes
 * both, with an f_2 argument, to VerifyContextQueries.d or b.
 */
package com.valtatix.android.sdk.storage.data.dao;

import bk.l_2;
import bk.r_2;
import m9.f_2;

public final class VerifyContextQueryFunction implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final r_2 deadline$delegate;
    public final VerifyContextQueries this$0;

    public VerifyContextQueryFunction(r_2 mapper, VerifyContextQueries verifyContextQueries, int i) {
        this.caseIndex = i;
        this.deadline$delegate = mapper;
        this.this$0 = verifyContextQueries;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only index 0 selects d; every other index, not only 1, selects b.
        switch (this.caseIndex) {
            case 0:
                return VerifyContextQueries.d(this.deadline$delegate, this.this$0, (f_2) obj);
            default:
                return VerifyContextQueries.b(this.deadline$delegate, this.this$0, (f_2) obj);
        }
    }
}
