/*
 * Passes an m9.h_2 argument to one of three optional-namespace binders chosen by kind. Kinds 0 and
 * 1 both treat owner as a String, used as a key or a topic; any other kind uses the stored
 * GetOptionalNamespacesQuery.
 */
package com.valtatix.sign.storage.data.dao.optional_namespaces;

import bk.l_2;

import m9.h_2;

public final /* synthetic */ class OptionalNamespaceQueryMapper implements l_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object owner;

    public /* synthetic */ OptionalNamespaceQueryMapper(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.kind) {
            case 0:
                return OptionalNamespaceDaoQueries.bindKey((String) this.owner, (h_2) t);
            case 1:
                // The same String owner is bound as a topic here, whereas kind 0 binds it as a
                // key.
                return OptionalNamespaceDaoQueries.bindTopic((String) this.owner, (h_2) t);
            default:
                return OptionalNamespaceDaoQueries.GetOptionalNamespacesQuery.bindArguments((OptionalNamespaceDaoQueries.GetOptionalNamespacesQuery) this.owner, (h_2) t);
        }
    }
}
