/*
 * Passes an m9.h_2 argument to one of six session query binders chosen by kind. Kinds 0 through 4
 * call bindArguments on the stored query object: all session topics by pairing topic, expiry,
 * session by topic, session id by topic, and has-topic. Any other kind binds a String owner
 * through bindKey.
 */
package com.valtatix.sign.storage.data.dao.session;

import bk.l_2;

import m9.h_2;

public final /* synthetic */ class SessionQueryMapper implements l_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object owner;

    public /* synthetic */ SessionQueryMapper(Object obj, int i) {
        this.kind = i;
        // owner must match kind. For example, kind 3 needs a GetSessionIdByTopicQuery, and kind 5
        // or higher needs a String key.
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.kind) {
            case 0:
                return SessionDaoQueries.GetAllSessionTopicsByPairingTopicQuery.bindArguments((SessionDaoQueries.GetAllSessionTopicsByPairingTopicQuery) this.owner, (h_2) t);
            case 1:
                return SessionDaoQueries.GetExpiryQuery.bindArguments((SessionDaoQueries.GetExpiryQuery) this.owner, (h_2) t);
            case 2:
                return SessionDaoQueries.GetSessionByTopicQuery.bindArguments((SessionDaoQueries.GetSessionByTopicQuery) this.owner, (h_2) t);
            case 3:
                return SessionDaoQueries.GetSessionIdByTopicQuery.bindArguments((SessionDaoQueries.GetSessionIdByTopicQuery) this.owner, (h_2) t);
            case 4:
                return SessionDaoQueries.HasTopicQuery.bindArguments((SessionDaoQueries.HasTopicQuery) this.owner, (h_2) t);
            // Reached for every kind of 5 or more, and for any negative kind, so those values all
            // bind a key.
            default:
                return SessionDaoQueries.bindKey((String) this.owner, (h_2) t);
        }
    }
}
