/*
 * Passes an m9.h_2 argument to one of three namespace query binders chosen by kind. Kinds 0 and 1
 * use the bindArguments of GetNamespacesQuery and IsUpdateNamespaceRequestValidQuery respectively,
 * and any other kind uses bindKey with a String owner.
 */
package com.valtatix.sign.storage.data.dao.namespace;

import bk.l_2;

import m9.h_2;

public final /* synthetic */ class NamespaceQueryMapper implements l_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object owner;

    public /* synthetic */ NamespaceQueryMapper(Object obj, int i) {
        this.kind = i;
        // owner must be the query object for kind 0 or 1, or a String for larger values; a
        // mismatch fails only when invoke casts it.
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.kind) {
            case 0:
                return NamespaceDaoQueries.GetNamespacesQuery.bindArguments((NamespaceDaoQueries.GetNamespacesQuery) this.owner, (h_2) t);
            case 1:
                return NamespaceDaoQueries.IsUpdateNamespaceRequestValidQuery.bindArguments((NamespaceDaoQueries.IsUpdateNamespaceRequestValidQuery) this.owner, (h_2) t);
            default:
                return NamespaceDaoQueries.bindKey((String) this.owner, (h_2) t);
        }
    }
}
