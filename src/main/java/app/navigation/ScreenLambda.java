/*
 * Two-argument callback whose kind picks its form. The String-first constructor sets kind 0, which
 * passes ThemeColors.defaultColors() and a HomeContent lambda to t3_2.a. The boolean-first
 * constructor sets kind 1, which forwards three callbacks to PreferenceUtils.WalletLayout. Both
 * forms share the Object fields, cast them back in invoke, and return oj.a0_2.a.
 */
package app.navigation;

import app.ui2.ThemeColors;
import app.wallet.ui2.PreferenceUtils;

import bk.o;

import app.callbacks.b0_2;
import app.callbacks.d3_2;
import app.callbacks.i1_2;
import app.callbacks.r_2;

import app.support.p;

import r8.a0_2;

import app.ui5.t3_2;

public final class ScreenLambda implements o {
    public final boolean animated;
    public final Object content;
    public final Object navigatorRef;
    public final Object value;
    public final int kind;

    /**
     * state is stored as i1_2 but cast to d3_2 in invoke, so it must implement both, or kind 0
     * throws ClassCastException.
     */
    public ScreenLambda(String routeName, a0_2 router, boolean animated, i1_2 state) {
        this.kind = 0;
        this.value = routeName;
        this.navigatorRef = router;
        this.animated = animated;
        this.content = state;
    }

    public ScreenLambda(boolean z, bk.a_2 value, bk.a_2 navigatorRef, bk.a_2 content, int synthetic) {
        this.kind = 1;
        this.animated = z;
        this.value = value;
        this.navigatorRef = navigatorRef;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String routeName = (String) this.value;
                a0_2 router = (a0_2) this.navigatorRef;
                d3_2 state = (d3_2) this.content;
                r_2 composer = (r_2) obj;
                // obj is the composer and obj2 an Integer whose low bits decide, as in AppRoot,
                // whether the body runs or V() is called.
                int intValue = (Integer) obj2;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    t3_2.a(null, ThemeColors.defaultColors(), 0L, 0.0F, null, p.d(-1466506645, new HomeContent(routeName, router, this.animated, state, 0), composer),
                            composer, 196608);
                } else {
                    composer.V();
                }
                return oj.a0_2.a;
            }
            default: {
                bk.a_2 value = (bk.a_2) this.value;
                bk.a_2 navigatorRef = (bk.a_2) this.navigatorRef;
                bk.a_2 content = (bk.a_2) this.content;
                r_2 composer2 = (r_2) obj;
                // This form ignores obj2 and passes b0_2.v(1) as the last argument.
                int changedFlags = b0_2.v(1);
                PreferenceUtils.WalletLayout(this.animated, value, navigatorRef, content, composer2, changedFlags);
                return oj.a0_2.a;
            }
        }
    }
}
