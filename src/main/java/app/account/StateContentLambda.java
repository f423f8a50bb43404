/*
 * Builds content bound to one i1_2 state as a bk.o callback. Variant 0 shows a text block read
 * from the state, variants 1 to 3 pair a ValueAction with a button label, and the remaining
 * variants pair a StateResetAction with a label; each action is handed to r4_2.g as its first
 * argument. An action is built only when P returns c2.l_2.a, is passed to k0 and is reused after
 * that; unlike ActivityLambda, no h check is made on the captured state. Each branch works only
 * when composer.S returns true, and calls V otherwise.
 */
package app.account;

import actions.ValueAction;

import app.callbacks.i1_2;

import oj.a0_2;

import app.wallet.ui2.GroupCreationContent;
import screens.TextContent;

import app.ui5.l5_2;
import app.ui5.r4_2;

public final class StateContentLambda implements bk.o {
    /**
     * Values 0 to 8 are distinct branches; any other value uses default, which builds
     * StateResetAction code 0.
     */
    public final int variant;
    /**
     * Read as a String by variant 0 and captured by every action built here.
     */
    public final i1_2 textState;

    public StateContentLambda(int variant, i1_2 textState) { this.variant = variant; this.textState = textState; }

    @Override public Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    // Runs only when composer.S returns true for bit 0 and the low-two-bits test;
                    // for example, changed = 6 has low bits equal to 2, so the second argument is
                    // false.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The cast requires the state to hold a String or null; any other type
                        // throws ClassCastException.
                        final String description = (String) textState.getValue();
                        // Null draws nothing but still makes the a0 and p(false) calls, with a key
                        // one lower than the non-null branch, so every path pairs one a0 with one
                        // p(false).
                        if (description == null) {
                            composer.a0(-964710990);
                            composer.p(false);
                        } else {
                            composer.a0(-964710989);
                            // Pads o2.o.a by 16 and supplies two pieces: a GroupCreationContent
                            // variant 29 over the same state and a TextContent variant 4 over the
                            // text just read, under keys 2029572493 and -1460069755.
                            l5_2.a(androidx.compose.foundation.layout.b_2.h(o2.o.a, 16), k2.p.d(2029572493, new GroupCreationContent(29, textState), composer), null, 0L, 0L, 0L, 0L, k2.p.d(-1460069755, new TextContent(description, 4), composer), composer, 805306422);
                            composer.p(false);
                        }
                    } else {
                        // Reached when composer.S returns false; the state is not read.
                        composer.V();
                    }
                    return a0_2.a;
                }
            case 1: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The stored action is reused on every later call; only a c2.l_2.a result
                        // leads to a new ValueAction.
                        Object action = composer.P();
                        if (action == c2.l_2.a) {
                            // Code 9 here, 6 in variant 2 and 14 in variant 3; ValueAction
                            // receives the code together with the state.
                            action = new ValueAction(9, textState);
                            composer.k0(action);
                        }
                        // 805306374 is passed here and in every later branch, against 805306368 in
                        // ActivityLambda.
                        r4_2.g((bk.a_2) action, null, false, null, null, null, SettingsScreenKt.actionButtonLabel, composer, 805306374, 510);
                    } else {
                        composer.V();
                    }
                    return a0_2.a;
                }
            case 2: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object action = composer.P();
                        if (action == c2.l_2.a) {
                            action = new ValueAction(6, textState);
                            composer.k0(action);
                        }
                        r4_2.g((bk.a_2) action, null, false, null, null, null, SettingsScreenKt.secondActionButtonLabel, composer, 805306374, 510);
                    } else {
                        composer.V();
                    }
                    return a0_2.a;
                }
            case 3: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object action = composer.P();
                        if (action == c2.l_2.a) {
                            action = new ValueAction(14, textState);
                            composer.k0(action);
                        }
                        r4_2.g((bk.a_2) action, null, false, null, null, null, SettingsScreenKt.thirdActionButtonLabel, composer, 805306374, 510);
                    } else {
                        composer.V();
                    }
                    return a0_2.a;
                }
            case 4: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Named label but holds the StateResetAction that r4_2.g receives as its
                        // action; the shown text comes from the SettingsScreenKt field.
                        Object label = composer.P();
                        if (label == c2.l_2.a) {
                            // Code 2 makes StateResetAction write null to the state when invoked.
                            label = new StateResetAction(2, textState);
                            composer.k0(label);
                        }
                        r4_2.g((bk.a_2) label, null, false, null, null, null, SettingsScreenKt.clearButtonLabel, composer, 805306374, 510);
                    } else {
                        composer.V();
                    }
                    return a0_2.a;
                }
            case 5: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object label = composer.P();
                        if (label == c2.l_2.a) {
                            // Code 1 writes Boolean.FALSE, as do codes 3, 4 and 5 in the next
                            // three branches.
                            label = new StateResetAction(1, textState);
                            composer.k0(label);
                        }
                        r4_2.g((bk.a_2) label, null, false, null, null, null, SettingsScreenKt.closeButtonLabel, composer, 805306374, 510);
                    } else {
                        composer.V();
                    }
                    return a0_2.a;
                }
            case 6: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object label = composer.P();
                        if (label == c2.l_2.a) {
                            label = new StateResetAction(3, textState);
                            composer.k0(label);
                        }
                        r4_2.g((bk.a_2) label, null, false, null, null, null, SettingsScreenKt.secondCloseButtonLabel, composer, 805306374, 510);
                    } else {
                        composer.V();
                    }
                    return a0_2.a;
                }
            case 7: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object label = composer.P();
                        if (label == c2.l_2.a) {
                            label = new StateResetAction(4, textState);
                            composer.k0(label);
                        }
                        r4_2.g((bk.a_2) label, null, false, null, null, null, SettingsScreenKt.thirdCloseButtonLabel, composer, 805306374, 510);
                    } else {
                        composer.V();
                    }
                    return a0_2.a;
                }
            case 8: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object label = composer.P();
                        if (label == c2.l_2.a) {
                            label = new StateResetAction(5, textState);
                            composer.k0(label);
                        }
                        r4_2.g((bk.a_2) label, null, false, null, null, null, SettingsScreenKt.fourthCloseButtonLabel, composer, 805306374, 510);
                    } else {
                        composer.V();
                    }
                    return a0_2.a;
                }
            default: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        Object label = composer.P();
                        if (label == c2.l_2.a) {
                            // Code 0 writes null, like code 2; no branch here passes a code that
                            // reaches StateResetAction's Boolean.TRUE default.
                            label = new StateResetAction(0, textState);
                            composer.k0(label);
                        }
                        r4_2.g((bk.a_2) label, null, false, null, null, null, SettingsScreenKt.secondClearButtonLabel, composer, 805306374, 510);
                    } else {
                        composer.V();
                    }
                    return a0_2.a;
                }
        }

    }
}
