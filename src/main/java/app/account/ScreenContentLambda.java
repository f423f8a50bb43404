/*
 * Builds UI pieces as a bk.o callback, all driven by one onAction: variant picks a top bar, an
 * r4_2.d or r4_2.g button, or a whole screen. The top-bar variants 0, 5 and 6 each create a nested
 * ScreenContentLambda (variants 1, 3 and 9) with the same onAction and pass it through k2.p.d to
 * x_2.e or x_2.c, so the nested instance supplies that bar's button. Variants 2, 4 and 7 skip the
 * composer.S check and call ModalSheets, AccountScreen or AboutScreen directly.
 */
package app.account;

import app.callbacks.b0_2;

import oj.a0_2;

import app.ui2.ThemeColors;

import app.ui5.r4_2;
import app.ui5.x6_2;
import app.ui5.x_2;

public final class ScreenContentLambda implements bk.o {
    /**
     * Values 0 to 8 are distinct branches; any other value, such as 9, reaches default.
     */
    public final int variant;
    public final bk.a_2 onAction;

    // The first argument is not used.
    public ScreenContentLambda(int ignored, int variant, bk.a_2 onAction) { this.variant = variant; this.onAction = onAction; }

    public ScreenContentLambda(int variant, bk.a_2 onAction) { this.variant = variant; this.onAction = onAction; }

    @Override public Object invoke(Object p1, Object p2) {
        // One shared result, returned by every branch.
        a0_2 unit = a0_2.a;
        switch (variant) {
            case 0: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    // Draws only when composer.S returns true for these bits of changed; for
                    // example, changed = 2 gives false and leads to V.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The nested variant 1 reuses this onAction, so the bar and its r4_2.d
                        // button invoke the same callback; 1528090294 is the key passed to k2.p.d
                        // along with it.
                        x_2.e(SettingsScreenKt.topBarTitle, null, k2.p.d(1528090294, new ScreenContentLambda(1, onAction), composer), null, 0.0F, null, x6_2.b(ThemeColors.current(), composer), composer, 390, 186);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r4_2.d(onAction, null, false, null, SettingsScreenKt.backIcon, composer, 196608, 30);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2: {
                    c2.r_2 $composer = (c2.r_2) p1;
                    ((Integer) p2).getClass();
                    // Passes b0_2.v(1) rather than deriving a value from changed, so p2 only needs
                    // to be a non-null Integer.
                    final int $changed = b0_2.v(1);
                    SettingsScreenKt.ModalSheets(onAction, $composer, $changed);
                    return unit;
                }
            case 3: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r4_2.d(onAction, null, false, null, SettingsScreenKt.centeredBackIcon, composer, 196608, 30);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4: {
                    c2.r_2 $composer = (c2.r_2) p1;
                    ((Integer) p2).getClass();
                    final int $changed = b0_2.v(1);
                    AccountScreens.AccountScreen(onAction, $composer, $changed);
                    return unit;
                }
            case 5: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Differs from variant 0 by calling x_2.c, using x6_2.a and nesting
                        // variant 3.
                        x_2.c(SettingsScreenKt.centeredTopBarTitle, null, k2.p.d(-104931869, new ScreenContentLambda(3, onAction), composer), null, 0.0F, null, x6_2.a(ThemeColors.current(), composer), composer, 390, 186);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 6: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Nests variant 9, which the switch handles in default.
                        x_2.e(SettingsScreenKt.secondTopBarTitle, null, k2.p.d(-911418660, new ScreenContentLambda(9, onAction), composer), null, 0.0F, null, x6_2.b(ThemeColors.current(), composer), composer, 390, 186);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 7: {
                    c2.r_2 $composer = (c2.r_2) p1;
                    ((Integer) p2).getClass();
                    final int $changed = b0_2.v(1);
                    SettingsScreenKt.AboutScreen(onAction, $composer, $changed);
                    return unit;
                }
            case 8: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The only variant that hands onAction to r4_2.g rather than r4_2.d.
                        r4_2.g(onAction, null, false, null, null, null, SettingsScreenKt.textButtonContent, composer, 805306368, 510);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Reached by the nested instance that variant 6 creates, and by any other
                        // unmatched value.
                        r4_2.d(onAction, null, false, null, SettingsScreenKt.secondBackIcon, composer, 196608, 30);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }

    }
}
