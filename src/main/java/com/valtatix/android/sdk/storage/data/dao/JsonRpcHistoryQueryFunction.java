/*
 * Binds an s_2 value and a JsonRpcHistoryQueries instance into a single-argument invoke. It passes
 * both, along with the f_2 argument, to one of four static JsonRpcHistoryQueries methods.
 */
package com.valtatix.android.sdk.storage.data.dao;

import bk.l_2;
import bk.s_2;
import m9.f_2;

public final class JsonRpcHistoryQueryFunction implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    /**
     * Passed as the first argument in every branch; the mapper parameter is stored here unchanged.
     */
    public final s_2 source;
    public final JsonRpcHistoryQueries this$0;

    public JsonRpcHistoryQueryFunction(s_2 mapper, JsonRpcHistoryQueries jsonRpcHistoryQueries, int i) {
        this.caseIndex = i;
        this.source = mapper;
        this.this$0 = jsonRpcHistoryQueries;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indices 0 to 2 select i, f and b; any other index selects l.
        switch (this.caseIndex) {
            case 0:
                return JsonRpcHistoryQueries.i(this.source, this.this$0, (f_2) obj);
            case 1:
                return JsonRpcHistoryQueries.f(this.source, this.this$0, (f_2) obj);
            case 2:
                return JsonRpcHistoryQueries.b(this.source, this.this$0, (f_2) obj);
            default:
                return JsonRpcHistoryQueries.l(this.source, this.this$0, (f_2) obj);
        }
    }
}
