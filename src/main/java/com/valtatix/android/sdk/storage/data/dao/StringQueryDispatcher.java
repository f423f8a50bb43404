/*
 * Captures one String and passes it, with an h_2 argument, to a static query callback chosen by
 * index in IdentitiesQueries, JsonRpcHistoryQueries, MetaDataQueries, PairingQueries or
 * PushMessageQueries.
 */
package com.valtatix.android.sdk.storage.data.dao;

import bk.l_2;
import m9.h_2;

public final class StringQueryDispatcher implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final String value$1;

    public StringQueryDispatcher(String str, int i) {
        this.caseIndex = i;
        this.value$1 = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indices 0 to 3 are matched exactly; 4 and any other value go to PushMessageQueries.b.
        switch (this.caseIndex) {
            case 0:
                return IdentitiesQueries.f(this.value$1, (h_2) obj);
            case 1:
                return JsonRpcHistoryQueries.g(this.value$1, (h_2) obj);
            case 2:
                return MetaDataQueries.h(this.value$1, (h_2) obj);
            case 3:
                return PairingQueries.f(this.value$1, (h_2) obj);
            default:
                return PushMessageQueries.b(this.value$1, (h_2) obj);
        }
    }
}
