/*
 * Zero-argument callback that builds a route from id and hands it to a0_2.m with null and 6. Kind
 * 0 uses "chataddmembers/" and any other kind uses "chatgroupinfo/"; a null id makes String.concat
 * throw.
 */
package app.navigation;

import bk.a_2;

import r8.a0_2;

public final class GroupRouteAction implements a_2 {
    public final int kind;
    public final String id;
    public final a0_2 navigator;

    public GroupRouteAction(a0_2 chatPeerRouter, String str, int i) {
        this.kind = i;
        this.navigator = chatPeerRouter;
        this.id = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                a0_2.m(this.navigator, "chataddmembers/".concat(this.id), null, 6);
                break;
            default:
                a0_2.m(this.navigator, "chatgroupinfo/".concat(this.id), null, 6);
                break;
        }
        return oj.a0_2.a;
    }
}
