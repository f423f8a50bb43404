/*
 * Applies one stored value to one of three authenticate-response query calls, chosen by kind.
 * Kinds 0 and 1 pass an m9.h_2 argument to bindArguments of a stored GetByPairingTopicQuery or to
 * bindKey with a stored String. Any other kind passes an m9.f_2 argument with a stored bk.o to
 * insertInTransaction.
 */
package com.valtatix.sign.storage.data.dao.authenticate_reponse;

import bk.l_2;
import bk.o;

import m9.f_2;
import m9.h_2;

public final /* synthetic */ class AuthenticateResponseQueryMapper implements l_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object owner;

    public /* synthetic */ AuthenticateResponseQueryMapper(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.kind) {
            case 0:
                return AuthenticateResponseTopicDaoQueries.GetByPairingTopicQuery.bindArguments((AuthenticateResponseTopicDaoQueries.GetByPairingTopicQuery) this.owner, (h_2) t);
            case 1:
                return AuthenticateResponseTopicDaoQueries.bindKey((String) this.owner, (h_2) t);
            default:
                // This branch expects an m9.f_2 argument, unlike the m9.h_2 the first two branches
                // cast to, so the caller must pass the type that matches kind.
                return AuthenticateResponseTopicDaoQueries.insertInTransaction((o) this.owner, (f_2) t);
        }
    }
}
