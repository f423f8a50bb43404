/*
 * Captures a long and a String and forwards them, with an h_2 argument, to one of four static
 * callbacks, the last of which is in SessionDaoQueries.
 */
package com.valtatix.android.sdk.storage.data.dao;

import bk.l_2;
import m9.h_2;

import com.valtatix.sign.storage.data.dao.session.SessionDaoQueries;

public final class TopicQueryFunction implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final long rowId;
    public final String topic$1;

    public TopicQueryFunction(long j, String str, int i) {
        this.caseIndex = i;
        this.rowId = j;
        this.topic$1 = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indices 0 to 2 are matched exactly; any other value runs SessionDaoQueries.h.
        switch (this.caseIndex) {
            case 0:
                return JsonRpcHistoryQueries.h(this.rowId, this.topic$1, (h_2) obj);
            case 1:
                return PairingQueries.k(this.rowId, this.topic$1, (h_2) obj);
            case 2:
                return VerifyPublicKeyQueries.d(this.rowId, this.topic$1, (h_2) obj);
            default:
                return SessionDaoQueries.h(this.rowId, this.topic$1, (h_2) obj);
        }
    }

    /**
     * Matches the first constructor except that the long and String are swapped in the parameter
     * list. Both overloads set the same three fields, so either order builds an identical object.
     */
    public TopicQueryFunction(String str, long j, int i) {
        this.caseIndex = i;
        this.topic$1 = str;
        this.rowId = j;
    }
}
