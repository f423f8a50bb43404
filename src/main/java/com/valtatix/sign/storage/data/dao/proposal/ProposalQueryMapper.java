/*
 * Passes an m9.h_2 argument to one of three proposal query binders chosen by kind. Kind 0 uses
 * GetProposalByKeyQuery, kind 1 uses GetProposalByPairingTopicQuery, and any other kind binds a
 * String owner through bindKey.
 */
package com.valtatix.sign.storage.data.dao.proposal;

import bk.l_2;

import m9.h_2;

public final /* synthetic */ class ProposalQueryMapper implements l_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object owner;

    public /* synthetic */ ProposalQueryMapper(Object obj, int i) {
        this.kind = i;
        // The owner type has to match kind: a key query for 0, a pairing-topic query for 1, and a
        // String for any other value.
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.kind) {
            case 0:
                return ProposalDaoQueries.GetProposalByKeyQuery.bindArguments((ProposalDaoQueries.GetProposalByKeyQuery) this.owner, (h_2) t);
            case 1:
                return ProposalDaoQueries.GetProposalByPairingTopicQuery.bindArguments((ProposalDaoQueries.GetProposalByPairingTopicQuery) this.owner, (h_2) t);
            default:
                return ProposalDaoQueries.bindKey((String) this.owner, (h_2) t);
        }
    }
}
