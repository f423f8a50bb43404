/*
 * Holds two captured values and an index, and forwards them with the argument to one of six static
 * callbacks in MetaDataQueries, EventQueries or PairingQueries.
 */
package com.valtatix.android.sdk.storage.data.dao;

import bk.c_2;
import bk.l_2;
import bk.t_2;
import m9.f_2;
import m9.h_2;

public final class MetaDataTopicQueryFunction implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final Object this$0;
    public final Object value$1;

    /**
     * The second constructor argument goes to value$1 and the third to this$0, and every callback
     * receives value$1 first.
     */
    public MetaDataTopicQueryFunction(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.value$1 = obj;
        this.this$0 = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 2 and 4 pass the argument as f_2, and the others pass it as h_2. Cases 3 and 5 use
        // both fields as plain values, a String pair or a Boolean and a String, rather than as a
        // queries instance. Any index above 4 runs the PairingQueries branch.
        switch (this.caseIndex) {
            case 0:
                return MetaDataQueries.GetIdByTopicAndTypeQuery.c((MetaDataQueries.GetIdByTopicAndTypeQuery) this.value$1, (MetaDataQueries) this.this$0, (h_2) obj);
            case 1:
                return MetaDataQueries.GetMetadataByTopicAndTypeQuery.c((MetaDataQueries.GetMetadataByTopicAndTypeQuery) this.value$1, (MetaDataQueries) this.this$0, (h_2) obj);
            case 2:
                return EventQueries.c((c_2) this.value$1, (EventQueries) this.this$0, (f_2) obj);
            case 3:
                return MetaDataQueries.c((String) this.value$1, (String) this.this$0, (h_2) obj);
            case 4:
                return MetaDataQueries.f((t_2) this.value$1, (MetaDataQueries) this.this$0, (f_2) obj);
            default:
                return PairingQueries.d((Boolean) this.value$1, (String) this.this$0, (h_2) obj);
        }
    }
}
