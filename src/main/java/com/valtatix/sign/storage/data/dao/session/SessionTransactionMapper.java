/*
 * Wraps a bk.e_2 value and the session queries so that one invoke call can run either an insert or
 * a delete. Kind 0 inserts and any other kind deletes, each passing both stored objects and the
 * m9.f_2 argument to the matching static method.
 */
package com.valtatix.sign.storage.data.dao.session;

import bk.e_2;
import bk.l_2;

import m9.f_2;

public final /* synthetic */ class SessionTransactionMapper implements l_2 {
    public final /* synthetic */ int kind;
    /**
     * Passed unchanged to both operations as their first argument.
     */
    public final /* synthetic */ e_2 session;
    public final /* synthetic */ SessionDaoQueries queries;

    public /* synthetic */ SessionTransactionMapper(e_2 session, SessionDaoQueries sessionDaoQueries, int i) {
        this.kind = i;
        this.session = session;
        this.queries = sessionDaoQueries;
    }

    @Override
    public final Object invoke(Object t) {
        // Only kind 0 inserts, and every other value deletes.
        switch (this.kind) {
            case 0:
                return SessionDaoQueries.insertInTransaction(this.session, this.queries, (f_2) t);
            default:
                return SessionDaoQueries.deleteInTransaction(this.session, this.queries, (f_2) t);
        }
    }
}
