/*
 * Captures one long key and, depending on the index, passes it with the argument to a static query
 * callback in JsonRpcHistoryQueries, VerifyContextQueries or TempNamespaceDaoQueries, or binds it
 * directly.
 */
package com.valtatix.android.sdk.storage.data.dao;

import b6.b_2;
import bk.l_2;
import m9.h_2;
import app.heartbeat.g_2;

import com.valtatix.sign.storage.data.dao.temp.TempNamespaceDaoQueries;

public final class LongQueryFunction implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final long key$1;

    public LongQueryFunction(int i, long j) {
        this.caseIndex = i;
        this.key$1 = j;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        long j = this.key$1;
        switch (i) {
            case 0:
                return JsonRpcHistoryQueries.n(j, (h_2) obj);
            case 1:
                return VerifyContextQueries.c(j, (h_2) obj);
            case 2:
                return TempNamespaceDaoQueries.k(j, (h_2) obj);
            case 3:
                return TempNamespaceDaoQueries.i(j, (h_2) obj);
            // Index 4, any larger index and any negative index cast the argument to b_2, call d
            // with g_2.b and the key, and return null instead of a query result.
            default:
                ((b_2) obj).d(g_2.b, j);
                return null;
        }
    }
}
