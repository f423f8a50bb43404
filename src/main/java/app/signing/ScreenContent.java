/*
 * Packs a label string and a click callback into one two-argument callback whose kind number
 * selects which UI function receives them. The constructor chosen fixes the kind: (callback,
 * string) gives kind 0, (string, callback) gives kind 8, and the four-argument form takes any
 * kind. invoke never runs the callback itself; each branch only hands it on to the function it
 * calls.
 */
package app.signing;

import app.account.SettingsScreenKt;

import sizing.d1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui2.ThemeColors;

import transactions.TransactionScreens;

import app.signing.ButtonContent;
import app.wallet.ui2.PreferenceUtils;
import ui.TextContent;

import app.ui5.r4_2;
import app.ui5.x6_2;

public final class ScreenContent implements Function2 {
    public final Function0 $content;
    public final String $contentDescription;
    public final int $kind;

    public ScreenContent(Function0 content, String contentDescription) {
        $kind = 0;
        $content = content;
        $contentDescription = contentDescription;
    }

    public ScreenContent(String contentDescription, Function0 content) {
        $kind = 8;
        $contentDescription = contentDescription;
        $content = content;
    }

    /**
     * kind here may be any int; values outside 0 to 8 reach the SettingsRow branch.
     */
    public ScreenContent(String contentDescription, Function0 content, int flags, int kind) {
        $kind = kind;
        $contentDescription = contentDescription;
        $content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.$kind;
        Function0 function0 = this.$content;
        Unit unit = Unit.INSTANCE;
        String str = this.$contentDescription;
        switch (kind) {
            case 0:
                c2.r_2 composer = (c2.r_2) p1;
                int intValue7 = (Integer) p2;
                // This is the same bit test as in the other branches: S receives changed & 1 and
                // whether changed & 3 differs from 2. On false, only V runs and nothing below is
                // built.
                if (composer.S(intValue7 & 1, (intValue7 & 3) != 2)) {
                    d1_2 contentPadding = y1.g0_2.a;
                    // The colour set is built from ThemeColors.accent. It is passed to r4_2.b
                    // together with the callback and the label wrapped from ButtonContent(str, 0).
                    y1.f0_2 buttonColors = y1.g0_2.a(ThemeColors.accent, 0L, 0L, 0L, composer, 14);
                    k2.j_2 label = k2.p.d(-2018904547, new ButtonContent(str, 0), composer);
                    r4_2.b(function0, null, false, null, buttonColors, null, null, null, label, composer, 805306368, 494);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                c2.r_2 composer2 = (c2.r_2) p1;
                // Cases 1 to 7 skip the bit test and pass the string, callback and composer
                // straight to a named function. Kinds 1 and 5 pass c2.b0_2.v(49); the others pass
                // c2.b0_2.v(1).
                PreferenceUtils.PreferenceRow(str, function0, composer2, c2.b0_2.v(49));
                return unit;
            case 2:
                c2.r_2 composer3 = (c2.r_2) p1;
                PreferenceUtils.PreferenceLink(str, function0, composer3, c2.b0_2.v(1));
                return unit;
            case 3:
                c2.r_2 composer4 = (c2.r_2) p1;
                // Kinds 3 and 4 are identical, as are kinds 6 and 7.
                PreferenceUtils.PreferenceButton(str, function0, composer4, c2.b0_2.v(1));
                return unit;
            case 4:
                c2.r_2 composer5 = (c2.r_2) p1;
                PreferenceUtils.PreferenceButton(str, function0, composer5, c2.b0_2.v(1));
                return unit;
            case 5:
                c2.r_2 composer6 = (c2.r_2) p1;
                PreferenceUtils.PreferenceAction(str, function0, composer6, c2.b0_2.v(49));
                return unit;
            case 6:
                c2.r_2 composer7 = (c2.r_2) p1;
                TransactionScreens.ActionButton(str, function0, composer7, c2.b0_2.v(1));
                return unit;
            case 7:
                c2.r_2 composer8 = (c2.r_2) p1;
                TransactionScreens.ActionButton(str, function0, composer8, c2.b0_2.v(1));
                return unit;
            case 8:
                c2.r_2 composer9 = (c2.r_2) p1;
                int intValue6 = (Integer) p2;
                if (composer9.S(intValue6 & 1, (intValue6 & 3) != 2)) {
                    float end = x6_2.a;
                    // The string reaches the UI only through TextContent(str, 3), and the callback
                    // only through ButtonContent(29, function0). Each is wrapped by k2.p.d with
                    // its own constant before going to y1.x_2.e.
                    k2.j_2 title = k2.p.d(-551204787, new TextContent(str, 3), composer9);
                    k2.j_2 button = k2.p.d(-1474372213, new ButtonContent(29, function0), composer9);
                    y1.x_2.e(title, null, button, null, 0.0F, null, x6_2.b(ThemeColors.background(), composer9), composer9, 390, 186);
                } else {
                    composer9.V();
                }
                return unit;
            default:
                c2.r_2 composer10 = (c2.r_2) p1;
                SettingsScreenKt.SettingsRow(str, function0, composer10, c2.b0_2.v(49));
                return unit;
        }
    }
}
