/*
 * Provides a stateless single-argument invoke that selects, by index alone, one of thirty static
 * callbacks across the query classes, BaseRelayClient, RelayInterface and SignInterface. No value
 * is captured, so the result depends only on the index and the argument. The argument type varies
 * by case: f_2, l_2, Throwable, n_2 or one of the Sign.Params types.
 */
package com.valtatix.android.sdk.storage.data.dao;

import bk.l_2;
import m9.f_2;
import oj.n_2;

import com.valtatix.foundation.network.BaseRelayClient;
import com.valtatix.foundation.network.RelayInterface;
import com.valtatix.sign.client.Sign;
import com.valtatix.sign.client.SignInterface;

public final class QueryResultMapper implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;

    public QueryResultMapper(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases are grouped by owning class: indices 0 to 23 go to DAO query classes, 24 and 25 to
        // network classes, and 26 onward to SignInterface. A cast that does not match the index
        // throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return IdentitiesQueries.c((f_2) obj);
            // In this case the argument is itself an l_2, the same interface this class
            // implements.
            case 1:
                return IdentitiesQueries.d((l_2) obj);
            case 2:
                return JsonRpcHistoryQueries.j((l_2) obj);
            case 3:
                return JsonRpcHistoryQueries.m((f_2) obj);
            case 4:
                return JsonRpcHistoryQueries.c((f_2) obj);
            case 5:
                return JsonRpcHistoryQueries.e((l_2) obj);
            case 6:
                return JsonRpcHistoryQueries.d((l_2) obj);
            case 7:
                return JsonRpcHistoryQueries.o((l_2) obj);
            case 8:
                return MetaDataQueries.k((l_2) obj);
            case 9:
                return MetaDataQueries.b((l_2) obj);
            case 10:
                return MetaDataQueries.i((f_2) obj);
            case 11:
                return MetaDataQueries.g((l_2) obj);
            case 12:
                return MetaDataQueries.j((l_2) obj);
            case 13:
                return PairingQueries.j((f_2) obj);
            case 14:
                return PairingQueries.i((l_2) obj);
            case 15:
                return PairingQueries.l((l_2) obj);
            case 16:
                return PairingQueries.g((l_2) obj);
            case 17:
                return PairingQueries.b((l_2) obj);
            case 18:
                return PushMessageQueries.c((l_2) obj);
            case 19:
                return PushMessageQueries.d((f_2) obj);
            case 20:
                return PushMessageQueries.e((l_2) obj);
            case 21:
                return VerifyContextQueries.f((l_2) obj);
            case 22:
                return VerifyContextQueries.g((l_2) obj);
            case 23:
                return VerifyPublicKeyQueries.c((l_2) obj);
            case 24:
                // Index 24 expects a Throwable rather than a query value.
                return BaseRelayClient.i((Throwable) obj);
            case 25:
                return RelayInterface.c((n_2) obj);
            case 26:
                return SignInterface.i((Sign.Params.Emit) obj);
            case 27:
                return SignInterface.f((Sign.Params.Update) obj);
            case 28:
                return SignInterface.h((Sign.Params.Approve) obj);
            // Index 29 and any value outside 0 to 28 land here and cast the argument to
            // Sign.Params.Response.
            default:
                return SignInterface.e((Sign.Params.Response) obj);
        }
    }
}
