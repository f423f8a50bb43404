/*
 * Passes an m9.h_2 argument to one of two link-mode query binders. Kind 0 uses the stored
 * IsEnabledQuery's bindArguments, and any other kind uses bindKey with a stored String.
 */
package com.valtatix.sign.storage.data.dao.link_mode;

import bk.l_2;

import m9.h_2;

public final /* synthetic */ class LinkModeQueryMapper implements l_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object owner;

    public /* synthetic */ LinkModeQueryMapper(Object obj, int i) {
        this.kind = i;
        // The type owner needs follows kind: an IsEnabledQuery for 0, and a String otherwise.
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.kind) {
            case 0:
                return LinkModeDaoQueries.IsEnabledQuery.bindArguments((LinkModeDaoQueries.IsEnabledQuery) this.owner, (h_2) t);
            default:
                return LinkModeDaoQueries.bindKey((String) this.owner, (h_2) t);
        }
    }
}
