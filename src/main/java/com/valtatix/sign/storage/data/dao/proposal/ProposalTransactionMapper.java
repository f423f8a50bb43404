/*
 * Wraps a bk.f_2 value and the proposal queries so that one invoke call can run an insert, delete
 * or update. Kind 0 inserts, kind 1 deletes and any other kind updates. Each call passes both
 * stored objects with the m9.f_2 argument.
 */
package com.valtatix.sign.storage.data.dao.proposal;

import bk.f_2;
import bk.l_2;

public final /* synthetic */ class ProposalTransactionMapper implements l_2 {
    public final /* synthetic */ int kind;
    /**
     * Passed unchanged as the first argument of every branch, so each operation receives the same
     * value.
     */
    public final /* synthetic */ f_2 session;
    public final /* synthetic */ ProposalDaoQueries queries;

    public /* synthetic */ ProposalTransactionMapper(f_2 session, ProposalDaoQueries proposalDaoQueries, int i) {
        this.kind = i;
        this.session = session;
        this.queries = proposalDaoQueries;
    }

    @Override
    public final Object invoke(Object t) {
        // Any kind above 1 falls through to the update, so only 0 and 1 pick insert and delete.
        switch (this.kind) {
            case 0:
                return ProposalDaoQueries.insertInTransaction(this.session, this.queries, (m9.f_2) t);
            case 1:
                return ProposalDaoQueries.deleteInTransaction(this.session, this.queries, (m9.f_2) t);
            default:
                return ProposalDaoQueries.updateInTransaction(this.session, this.queries, (m9.f_2) t);
        }
    }
}
