/*
 * Implements a two-argument composable function whose integer kind chooses one of thirty branches,
 * each built around the same Function0 content supplied at construction. One group of kinds calls
 * BottomSheetHost.ShowSheet or ShowSheetBody with a fixed lambda. A second group hands content
 * straight to a helper such as a back handler, a dialog or a preference row. A third group builds
 * a nested ComposeScreen of another kind, wraps it with ComposeLambdaFactory.composableLambda and
 * passes it to x_2.e. Every branch expects a Composer and a boxed Integer and returns
 * Unit.INSTANCE.
 */
package app.ui;

import functions.Function0;
import functions.Function2;

import app.callbacks.ComposeUpdater;
import app.callbacks.Composer;

import app.signing.SigningComposables;

import app.support.ComposeLambdaFactory;

import app.ui2.ThemeColors;

import app.ui5.BottomSheetHost;

import app.wallet.ui2.ChatComposables;
import app.wallet.ui2.MediaPreviewKt;
import app.wallet.ui2.PreferenceUtils;

import compose.util.ComposeProxyUtils;

import lang.Unit;

import app.ui5.x6_2;
import app.ui5.x_2;

public final class ComposeScreen implements Function2 {
    /**
     * Values 29 and above, and negatives, all fall to the default branch.
     */
    public final int kind;
    /**
     * Shared by every branch and by each nested ComposeScreen built in invoke, so all levels of
     * one composition act on the same Function0.
     */
    public final Function0 content;

    /**
     * Ignores its first argument; kind comes from the second.
     */
    public ComposeScreen(int i, int i1, Function0 function0) {
        this.kind = i1;
        this.content = function0;
    }

    public ComposeScreen(int i, Function0 function0) {
        this.kind = i;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Hoisted so that each branch returns the same Unit instance without repeating the field
        // access.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                // S receives the low flag bit and whether the low two bits differ from 2, so flags
                // 0 give (0, true) and flags 2 give (0, false). If S returns false, the branch
                // calls only V and skips the sheet.
                if (composer.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Content is the first argument to ShowSheet and
                    // WalletComposables.dialogLambda is the fixed body. The same call shape, with
                    // other lambdas, recurs in kinds 2, 3, 5, 10, 20, 22 and 27.
                    BottomSheetHost.ShowSheet(content, null, false, null, null, null, WalletComposables.dialogLambda, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                WalletComposables.showDialog(content, composer2, ComposeUpdater.changedFlags(7));
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    BottomSheetHost.ShowSheet(content, null, false, null, null, null, SigningComposables.textLambda2, composer3, 805306368, 510);
                } else {
                    composer3.V();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    BottomSheetHost.ShowSheet(content, null, false, null, null, null, SigningComposables.textLambda6, composer4, 805306368, 510);
                } else {
                    composer4.V();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Content is handed to ComposeProxyUtils.backHandler with changedFlags(1); the
                // caller's flags are again only null-checked.
                ComposeProxyUtils.backHandler(content, composer5, ComposeUpdater.changedFlags(1));
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Differs from kinds 0, 2 and 3 only in the fixed body lambda,
                    // ChatComposables.lambdaA.
                    BottomSheetHost.ShowSheet(content, null, false, null, null, null, ChatComposables.lambdaA, composer6, 805306368, 510);
                } else {
                    composer6.V();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // AddressShareDialog gets changedFlags(7), like the kind 1 dialog, while the
                // preference helpers get changedFlags(1).
                ChatComposables.AddressShareDialog(content, composer7, ComposeUpdater.changedFlags(7));
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 7 and 8 are identical: both call PreferenceUtils.showPreference with
                // content and changedFlags(1).
                PreferenceUtils.showPreference(content, composer8, ComposeUpdater.changedFlags(1));
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                PreferenceUtils.showPreference(content, composer9, ComposeUpdater.changedFlags(1));
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if (composer10.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    float defaultDimension = x6_2.a;
                    // Builds a nested ComposeScreen of kind 11 around the same content and wraps
                    // it with composableLambda under a fixed integer key. That wrapper becomes the
                    // third argument of x_2.e, alongside ChatComposables.lambdaI and a value
                    // x6_2.b derives from ThemeColors.current().
                    x_2.e(ChatComposables.lambdaI, null, ComposeLambdaFactory.composableLambda(1702847788, new ComposeScreen(11, content), composer10), null, 0.0F, null, x6_2.b(ThemeColors.current(), composer10), composer10, 390, 186);
                } else {
                    composer10.V();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if (composer11.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    BottomSheetHost.ShowSheet(content, null, false, null, null, null, ChatComposables.lambdaG, composer11, 805306368, 510);
                } else {
                    composer11.V();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if (composer12.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // ShowSheetBody takes fewer arguments than ShowSheet. Kinds 11, 14, 16, 19,
                    // 23, 24 and the default use it, and all of those except 24 are the kinds
                    // nested by 9, 13, 15, 18, 25 and 28.
                    BottomSheetHost.ShowSheetBody(content, null, false, null, ChatComposables.lambdaJ, composer12, 196608, 30);
                } else {
                    composer12.V();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same shape as the preference kinds, but through PreferenceUtils.showToggle.
                PreferenceUtils.showToggle(content, composer13, ComposeUpdater.changedFlags(1));
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if (composer14.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    float defaultDimension = x6_2.a;
                    // Pairs with kind 14: the outer x_2.e call uses ChatComposables.lambdaE and
                    // nests a ComposeScreen of kind 14.
                    x_2.e(ChatComposables.lambdaE, null, ComposeLambdaFactory.composableLambda(1068453393, new ComposeScreen(14, content), composer14), null, 0.0F, null, x6_2.b(ThemeColors.current(), composer14), composer14, 390, 186);
                } else {
                    composer14.V();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if (composer15.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    BottomSheetHost.ShowSheetBody(content, null, false, null, ChatComposables.lambdaF, composer15, 196608, 30);
                } else {
                    composer15.V();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if (composer16.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    float defaultDimension = x6_2.a;
                    // Pairs with kind 16, nesting a ComposeScreen of kind 16 under
                    // ChatComposables.lambdaR.
                    x_2.e(ChatComposables.lambdaR, null, ComposeLambdaFactory.composableLambda(-2118169245, new ComposeScreen(16, content), composer16), null, 0.0F, null, x6_2.b(ThemeColors.current(), composer16), composer16, 390, 186);
                } else {
                    composer16.V();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                if (composer17.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    BottomSheetHost.ShowSheetBody(content, null, false, null, ChatComposables.lambdaS, composer17, 196608, 30);
                } else {
                    composer17.V();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Uses PreferenceUtils.showGroup with changedFlags(1); the caller's flags are only
                // null-checked.
                PreferenceUtils.showGroup(content, composer18, ComposeUpdater.changedFlags(1));
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                if (composer19.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    float defaultDimension = x6_2.a;
                    // Pairs with kind 19 under ChatComposables.lambdaF0.
                    x_2.e(ChatComposables.lambdaF0, null, ComposeLambdaFactory.composableLambda(-876821083, new ComposeScreen(19, content), composer19), null, 0.0F, null, x6_2.b(ThemeColors.current(), composer19), composer19, 390, 186);
                } else {
                    composer19.V();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                if (composer20.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    BottomSheetHost.ShowSheetBody(content, null, false, null, ChatComposables.lambdaG0, composer20, 196608, 30);
                } else {
                    composer20.V();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                if (composer21.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Another ShowSheet branch, differing only in its body lambda,
                    // ChatComposables.lambdaS0.
                    BottomSheetHost.ShowSheet(content, null, false, null, null, null, ChatComposables.lambdaS0, composer21, 805306368, 510);
                } else {
                    composer21.V();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                // showSwitch follows the same pattern as showToggle and showGroup.
                PreferenceUtils.showSwitch(content, composer22, ComposeUpdater.changedFlags(1));
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                if (composer23.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    BottomSheetHost.ShowSheet(content, null, false, null, null, null, ChatComposables.lambdaA13, composer23, 805306368, 510);
                } else {
                    composer23.V();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                if (composer24.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    BottomSheetHost.ShowSheetBody(content, null, false, null, ChatComposables.lambdaO1, composer24, 196608, 30);
                } else {
                    composer24.V();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                if (composer25.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // No branch here nests kind 24; it runs only when a ComposeScreen is created
                    // with that kind.
                    BottomSheetHost.ShowSheetBody(content, null, false, null, ChatComposables.lambdaU0, composer25, 196608, 30);
                } else {
                    composer25.V();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                if (composer26.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    float defaultDimension = x6_2.a;
                    // Nests kind 23, not 26, so it reuses the ShowSheetBody branch with
                    // ChatComposables.lambdaO1.
                    x_2.e(ChatComposables.lambdaN1, null, ComposeLambdaFactory.composableLambda(2142137676, new ComposeScreen(23, content), composer26), null, 0.0F, null, x6_2.b(ThemeColors.current(), composer26), composer26, 390, 186);
                } else {
                    composer26.V();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Content goes to MediaPreviewKt.showBackScreen with changedFlags(1).
                MediaPreviewKt.showBackScreen(content, composer27, ComposeUpdater.changedFlags(1));
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                if (composer28.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    BottomSheetHost.ShowSheet(content, null, false, null, null, null, ChatComposables.lambdaT1, composer28, 805306368, 510);
                } else {
                    composer28.V();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) obj;
                if (composer29.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    float defaultDimension = x6_2.a;
                    // Nests kind 29, which has no case of its own and so resolves to the default
                    // branch.
                    x_2.e(ChatComposables.lambdaU1, null, ComposeLambdaFactory.composableLambda(-923302627, new ComposeScreen(29, content), composer29), null, 0.0F, null, x6_2.b(ThemeColors.current(), composer29), composer29, 390, 186);
                } else {
                    composer29.V();
                }
                return unit;
            default:
                // Reached by kind 29 from the kind 28 branch and by any unlisted kind; it calls
                // ShowSheetBody with ChatComposables.lambdaV12.
                Composer composer30 = (Composer) obj;
                if (composer30.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    BottomSheetHost.ShowSheetBody(content, null, false, null, ChatComposables.lambdaV12, composer30, 196608, 30);
                } else {
                    composer30.V();
                }
                return unit;
        }
    }
}
