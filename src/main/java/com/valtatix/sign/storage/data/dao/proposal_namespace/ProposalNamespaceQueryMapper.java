/*
 * Passes an m9.h_2 argument to one of three proposal-namespace binders chosen by kind. Kind 0
 * binds a String owner as a key, kind 1 binds it as a topic, and any other kind uses the stored
 * GetProposalNamespacesQuery.
 */
package com.valtatix.sign.storage.data.dao.proposal_namespace;

import bk.l_2;

import m9.h_2;

public final /* synthetic */ class ProposalNamespaceQueryMapper implements l_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object owner;

    public /* synthetic */ ProposalNamespaceQueryMapper(Object obj, int i) {
        this.kind = i;
        // owner must be a String for kinds 0 and 1 and a GetProposalNamespacesQuery otherwise.
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.kind) {
            case 0:
                return ProposalNamespaceDaoQueries.bindKey((String) this.owner, (h_2) t);
            case 1:
                return ProposalNamespaceDaoQueries.bindTopic((String) this.owner, (h_2) t);
            default:
                return ProposalNamespaceDaoQueries.GetProposalNamespacesQuery.bindArguments((ProposalNamespaceDaoQueries.GetProposalNamespacesQuery) this.owner, (h_2) t);
        }
    }
}
