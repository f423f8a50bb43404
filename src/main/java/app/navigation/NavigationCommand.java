/*
 * Zero-argument callback whose fixed kind picks one action on the stored a0_2, then returns
 * oj.a0_2.a. Kinds 0 to 15, 20 and 22 pass a fixed route string to a0_2.m with null and 6. Kinds
 * 16 and 18 call k with "main", and 27 calls a0_2.o. Every other kind, including negative or
 * out-of-range values, calls n().
 */
package app.navigation;

import app.lab.SelectorFunction;

import bk.a_2;

import r8.a0_2;

public final class NavigationCommand implements a_2 {
    /**
     * kind is final, so each instance always performs the same action.
     */
    public final int kind;
    public final a0_2 navigator;

    /**
     * The kind comes last in the constructor and is not range-checked, since the default branch
     * covers any int.
     */
    public NavigationCommand(a0_2 chatPeerRouter, int i) {
        this.kind = i;
        this.navigator = chatPeerRouter;
    }

    /**
     * Example: kind 13 passes "scan", while kind 29 falls to the default branch and calls n().
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                a0_2.m(this.navigator, "history", null, 6);
                break;
            case 1:
                a0_2.m(this.navigator, "addtoken", null, 6);
                break;
            case 2:
                a0_2.m(this.navigator, "chatnew", null, 6);
                break;
            case 3:
                a0_2.m(this.navigator, "chatnewgroup", null, 6);
                break;
            case 4:
                a0_2.m(this.navigator, "chatscan", null, 6);
                break;
            case 5:
                a0_2.m(this.navigator, "chatrequests", null, 6);
                break;
            case 6:
                a0_2.m(this.navigator, "chatrestore", null, 6);
                break;
            case 7:
                a0_2.m(this.navigator, "chatblocked", null, 6);
                break;
            case 8:
                a0_2.m(this.navigator, "security", null, 6);
                break;
            case 9:
                a0_2.m(this.navigator, "mynickname", null, 6);
                break;
            case 10:
                a0_2.m(this.navigator, "chattransfer", null, 6);
                break;
            case 11:
                a0_2.m(this.navigator, "emergency", null, 6);
                break;
            case 12:
                a0_2.m(this.navigator, "chatlab", null, 6);
                break;
            case 13:
                a0_2.m(this.navigator, "scan", null, 6);
                break;
            case 14:
                a0_2.m(this.navigator, "create", null, 6);
                break;
            case 15:
                a0_2.m(this.navigator, "import", null, 6);
                break;
            case 16:
                // Kinds 16 and 18 differ only in the SelectorFunction built, 14 versus 16.
                this.navigator.k(new SelectorFunction(14), "main");
                break;
            case 17:
                this.navigator.n();
                break;
            case 18:
                this.navigator.k(new SelectorFunction(16), "main");
                break;
            case 19:
                this.navigator.n();
                break;
            // Kinds 7 and 20 pass the same "chatblocked" route.
            case 20:
                a0_2.m(this.navigator, "chatblocked", null, 6);
                break;
            case 21:
                this.navigator.n();
                break;
            case 22:
                a0_2.m(this.navigator, "chatkeyscan", null, 6);
                break;
            case 23:
                this.navigator.n();
                break;
            case 24:
                this.navigator.n();
                break;
            case 25:
                this.navigator.n();
                break;
            case 26:
                this.navigator.n();
                break;
            case 27:
                // Kind 27 is the only case that calls the static a0_2.o instead of a method on the
                // navigator.
                a0_2.o(this.navigator);
                break;
            case 28:
                this.navigator.n();
                break;
            default:
                this.navigator.n();
                break;
        }
        return oj.a0_2.a;
    }
}
