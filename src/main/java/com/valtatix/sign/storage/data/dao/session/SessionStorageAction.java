/*
 * Pairs a boolean with a target and applies it in one of three ways chosen by kind. Kind 0 binds
 * the flag and a String key onto an m9.h_2 argument. Kind 1 pushes the flag to two members of a
 * g_2 host and builds an h.e_2 from the l6.c_2 argument. Any other kind passes the flag to a j_2
 * callback's w and builds an h.e_2 in the same way.
 */
package com.valtatix.sign.storage.data.dao.session;

import app.media.x_2;

import bk.l_2;

import g.z_2;

import app.backhandler.g_2;
import app.backhandler.j_2;

import m9.h_2;

public final class SessionStorageAction implements l_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Object target;

    /**
     * Fixes kind to 0, so target is always a String for instances built here.
     */
    public /* synthetic */ SessionStorageAction(String str, boolean z) {
        this.kind = 0;
        this.enabled = z;
        this.target = str;
    }

    /**
     * kind comes from the caller. The branches that use this target cast it to g_2 for kind 1 and
     * to j_2 otherwise.
     */
    public /* synthetic */ SessionStorageAction(x_2 host, boolean z, int i) {
        this.kind = i;
        this.target = host;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.kind) {
            case 0:
                return SessionDaoQueries.bindFlagAndKey(this.enabled, (String) this.target, (h_2) t);
            // Sets enabled on both host members before the h.e_2 is built, so the returned value
            // is created after those updates.
            case 1: {
                x_2 host = (g_2) this.target;
                l6.c_2 scope = (l6.c_2) t;
                ((z_2) host.e).e(this.enabled);
                ((i.a_2) host.s).f(this.enabled);
                // The trailing 0 here and the 1 in the default branch are the only difference in
                // how the two h.e_2 results are built.
                return new h.e_2(scope, host, 0);
            }
            default: {
                j_2 callback = (j_2) this.target;
                l6.c_2 scope = (l6.c_2) t;
                callback.w(this.enabled);
                return new h.e_2(scope, callback, 1);
            }
        }
    }
}
