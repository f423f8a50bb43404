/*
 * Zero-argument callback that acts on the stored a0_2 and returns oj.a0_2.a. Kind 7 calls the
 * static a0_2.o, and every other value, listed from 0 to 18 or not, calls n().
 */
package app.navigation;

import bk.a_2;

import r8.a0_2;

public final class PopBackAction implements a_2 {
    public final int kind;
    public final a0_2 navigator;

    /**
     * The kind comes last and is never checked; for example, -1 and 100 both reach the default
     * branch and call n(), the same as kind 0.
     */
    public PopBackAction(a0_2 chatPeerRouter, int i) {
        this.kind = i;
        this.navigator = chatPeerRouter;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 6 and 8 to 18 are listed apart yet behave exactly like the default branch, so
        // a new kind needs its own case only when it must do something other than n().
        switch (this.kind) {
            case 0:
                this.navigator.n();
                break;
            case 1:
                this.navigator.n();
                break;
            case 2:
                this.navigator.n();
                break;
            case 3:
                this.navigator.n();
                break;
            case 4:
                this.navigator.n();
                break;
            case 5:
                this.navigator.n();
                break;
            case 6:
                this.navigator.n();
                break;
            case 7:
                a0_2.o(this.navigator);
                break;
            case 8:
                this.navigator.n();
                break;
            case 9:
                this.navigator.n();
                break;
            case 10:
                this.navigator.n();
                break;
            case 11:
                this.navigator.n();
                break;
            case 12:
                this.navigator.n();
                break;
            case 13:
                this.navigator.n();
                break;
            case 14:
                this.navigator.n();
                break;
            case 15:
                this.navigator.n();
                break;
            case 16:
                this.navigator.n();
                break;
            case 17:
                this.navigator.n();
                break;
            case 18:
                this.navigator.n();
                break;
            default:
                this.navigator.n();
                break;
        }
        return oj.a0_2.a;
    }
}
