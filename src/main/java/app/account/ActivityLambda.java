/*
 * Implements the two-argument bk.o callback in three forms picked by variant, all following one
 * pattern: unless composer.S returns false, a ChatMenuActions built from the six captured values
 * is taken from P or rebuilt, then handed to r4_2.g with a SettingsScreenKt label. Variants 0 and
 * 1 build ChatMenuActions with codes 3 and 4, and any other variant uses code 5, each paired with
 * its own label field. The first argument must be a c2.r_2 and the second a non-null Integer, or
 * the casts throw.
 */
package app.account;

import android.content.Context;

import app.callbacks.i1_2;

import cc.solulu.wallet.MainActivity;

import kotlinx.coroutines.CoroutineScope;

import oj.a0_2;

import app.wallet.ui2.ChatMenuActions;

import app.ui5.r4_2;

public final class ActivityLambda implements bk.o {
    /**
     * Selects the branch in invoke; 0 and 1 are distinct, and every other value falls to the
     * default branch.
     */
    public final int variant;
    public final i1_2 visibleState;
    public final MainActivity activity;
    public final CoroutineScope scope;
    public final i1_2 pendingState;
    public final Context context;
    public final i1_2 resultState;

    public ActivityLambda(i1_2 visibleState, MainActivity activity, CoroutineScope scope, i1_2 pendingState, Context context, i1_2 resultState, int variant) {
         this.variant = variant; this.visibleState = visibleState; this.activity = activity; this.scope = scope; this.pendingState = pendingState; this.context = context; this.resultState = resultState; }

    @Override public Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                    c2.r_2 composer2 = (c2.r_2) p1;
                    final int changed = (Integer) p2;
                    // The flags come from bits of changed: with changed = 2 the second argument is
                    // false, while 0, 1 or 3 make it true; nothing is built when S returns false,
                    // and V runs instead.
                    if (composer2.S(changed & 1, (changed & 3) != 2)) {
                        // The non-short-circuit | makes h run for all three inputs on every call,
                        // even after one has already returned true.
                        boolean inputsChanged = composer2.h(activity) | composer2.h(scope) | composer2.h(context);
                        Object action = composer2.P();
                        // A new ChatMenuActions is made only when an input changed or P returned
                        // c2.l_2.a; otherwise the stored one is reused, and k0 receives each new
                        // instance.
                        if (inputsChanged || action == c2.l_2.a) {
                            ChatMenuActions actions = new ChatMenuActions(visibleState, activity, scope, pendingState, context, resultState, 3);
                            composer2.k0(actions);
                            action = actions;
                        }
                        r4_2.g((bk.a_2) action, null, false, null, null, null, SettingsScreenKt.activityActionButtonLabel, composer2, 805306368, 510);
                    } else {
                        composer2.V();
                    }
                    return a0_2.a;
                }
            case 1: {
                    c2.r_2 composer2 = (c2.r_2) p1;
                    final int changed = (Integer) p2;
                    if (composer2.S(changed & 1, (changed & 3) != 2)) {
                        boolean inputsChanged = composer2.h(activity) | composer2.h(scope) | composer2.h(context);
                        Object action = composer2.P();
                        if (inputsChanged || action == c2.l_2.a) {
                            ChatMenuActions actions = new ChatMenuActions(visibleState, activity, scope, pendingState, context, resultState, 4);
                            composer2.k0(actions);
                            action = actions;
                        }
                        r4_2.g((bk.a_2) action, null, false, null, null, null, SettingsScreenKt.secondActivityActionButtonLabel, composer2, 805306368, 510);
                    } else {
                        composer2.V();
                    }
                    return a0_2.a;
                }
            default: {
                    c2.r_2 composer2 = (c2.r_2) p1;
                    final int changed = (Integer) p2;
                    if (composer2.S(changed & 1, (changed & 3) != 2)) {
                        boolean inputsChanged = composer2.h(activity) | composer2.h(scope) | composer2.h(context);
                        Object action = composer2.P();
                        if (inputsChanged || action == c2.l_2.a) {
                            ChatMenuActions actions = new ChatMenuActions(visibleState, activity, scope, pendingState, context, resultState, 5);
                            composer2.k0(actions);
                            action = actions;
                        }
                        r4_2.g((bk.a_2) action, null, false, null, null, null, SettingsScreenKt.thirdActivityActionButtonLabel, composer2, 805306368, 510);
                    } else {
                        composer2.V();
                    }
                    return a0_2.a;
                }
        }

    }
}
