/*
 * Routes a single-argument invoke to one of fifteen static query callbacks across the DAO query
 * classes, using an index and one captured receiver whose real type depends on that index. Indices
 * 0 to 10 cast the receiver to a nested query object, 11 uses it as a Collection, and 12 to 14
 * treat it as l_2, p or o. Indices 0 to 11 pass the argument as h_2, and the rest pass it as f_2.
 */
package com.valtatix.android.sdk.storage.data.dao;

import bk.l_2;
import bk.o;
import bk.p;
import m9.f_2;
import m9.h_2;

import java.util.Collection;

public final class DaoQueryDispatcher implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    /**
     * Held as Object so one class can serve every case. The cast happens only inside invoke, so a
     * receiver that does not match its index fails there with ClassCastException rather than at
     * construction.
     */
    public final Object receiver$1;

    public DaoQueryDispatcher(Object obj, int i) {
        this.caseIndex = i;
        this.receiver$1 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 14, any larger index and any negative index all reach VerifyPublicKeyQueries.b, so
        // an unknown index silently runs that branch.
        switch (this.caseIndex) {
            case 0:
                return EventQueries.GetAllEventsWithLimitAndOffsetQuery.c((EventQueries.GetAllEventsWithLimitAndOffsetQuery) this.receiver$1, (h_2) obj);
            case 1:
                return IdentitiesQueries.GetAccountIdByIdentityQuery.c((IdentitiesQueries.GetAccountIdByIdentityQuery) this.receiver$1, (h_2) obj);
            case 2:
                return IdentitiesQueries.GetCacaoPayloadByIdentityQuery.c((IdentitiesQueries.GetCacaoPayloadByIdentityQuery) this.receiver$1, (h_2) obj);
            case 3:
                return JsonRpcHistoryQueries.DoesJsonRpcNotExistQuery.c((JsonRpcHistoryQueries.DoesJsonRpcNotExistQuery) this.receiver$1, (h_2) obj);
            case 4:
                return JsonRpcHistoryQueries.GetJsonRpcHistoryRecordQuery.c((JsonRpcHistoryQueries.GetJsonRpcHistoryRecordQuery) this.receiver$1, (h_2) obj);
            case 5:
                return JsonRpcHistoryQueries.GetJsonRpcRecordsByTopicQuery.c((JsonRpcHistoryQueries.GetJsonRpcRecordsByTopicQuery) this.receiver$1, (h_2) obj);
            case 6:
                return PairingQueries.GetPairingByTopicQuery.c((PairingQueries.GetPairingByTopicQuery) this.receiver$1, (h_2) obj);
            case 7:
                return PairingQueries.HasTopicQuery.c((PairingQueries.HasTopicQuery) this.receiver$1, (h_2) obj);
            case 8:
                return PushMessageQueries.DoesMessagesExistsByRequestIdQuery.c((PushMessageQueries.DoesMessagesExistsByRequestIdQuery) this.receiver$1, (h_2) obj);
            case 9:
                return PushMessageQueries.GetPushMessageByIdQuery.c((PushMessageQueries.GetPushMessageByIdQuery) this.receiver$1, (h_2) obj);
            case 10:
                return VerifyContextQueries.GetVerifyContextByIdQuery.c((VerifyContextQueries.GetVerifyContextByIdQuery) this.receiver$1, (h_2) obj);
            case 11:
                return EventQueries.b((Collection) this.receiver$1, (h_2) obj);
            case 12:
                return IdentitiesQueries.b((l_2) this.receiver$1, (f_2) obj);
            case 13:
                return PushMessageQueries.g((p) this.receiver$1, (f_2) obj);
            default:
                return VerifyPublicKeyQueries.b((o) this.receiver$1, (f_2) obj);
        }
    }
}
