/*
 * Captures a long, a String and four loosely typed values, and forwards them with an h_2 argument
 * to a static callback in JsonRpcHistoryQueries, OptionalNamespaceDaoQueries or
 * ProposalNamespaceDaoQueries. What each Object field holds depends on the index.
 */
package com.valtatix.android.sdk.storage.data.dao;

import bk.l_2;
import m9.h_2;

import com.valtatix.android.internal.common.model.TransportType;
import com.valtatix.sign.storage.data.dao.optional_namespaces.OptionalNamespaceDaoQueries;
import com.valtatix.sign.storage.data.dao.proposal_namespace.ProposalNamespaceDaoQueries;

import java.util.List;

public final class NamespaceQueryFunction implements l_2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    /**
     * Object fields are cast only inside invoke, so their meaning changes with the case. For index
     * 0, this$0 and value$1 are Strings, methods is a TransportType and types is the
     * JsonRpcHistoryQueries. For other indices, this$0, methods and types are Lists and value$1 is
     * the namespace queries object.
     */
    public final Object methods;
    public final long rowId;
    public final Object this$0;
    public final String topic$1;
    public final Object types;
    public final Object value$1;

    public NamespaceQueryFunction(long j, String str, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.caseIndex = i;
        this.rowId = j;
        this.topic$1 = str;
        this.this$0 = obj2;
        this.value$1 = obj3;
        this.methods = obj4;
        this.types = obj5;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any index other than 0 or 1 runs the ProposalNamespaceDaoQueries branch.
        switch (this.caseIndex) {
            case 0:
                return JsonRpcHistoryQueries.k(this.rowId, this.topic$1, (String) this.this$0, (String) this.value$1, (TransportType) this.methods, (JsonRpcHistoryQueries) this.types, (h_2) obj);
            case 1:
                return OptionalNamespaceDaoQueries.b(this.rowId, this.topic$1, (List) this.this$0, (OptionalNamespaceDaoQueries) this.value$1, (List) this.methods, (List) this.types, (h_2) obj);
            default:
                return ProposalNamespaceDaoQueries.d(this.rowId, this.topic$1, (List) this.this$0, (ProposalNamespaceDaoQueries) this.value$1, (List) this.methods, (List) this.types, (h_2) obj);
        }
    }
}
