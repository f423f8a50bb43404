/*
 * Provides a family of composable content callbacks, selected by an int, that each close over one
 * action callback. Each call receives a c2.r_2 composer and an Integer. A branch either calls a
 * screen function directly or, after a composer.S check, passes the action to a y1 component.
 * Several branches wrap another instance of this class with a different selector in k2.p.d; for
 * example, branch 2 builds its inner content from branch 3, and both use the same action. When the
 * S check fails, a branch calls composer.V instead of the content call.
 */
package app.wallet.ui2;

import app.transfer.TransferScreenKt;
import app.wallet.transactions.TransactionScreens;
import app.wallet.ui3.HistoryScreensKt;
import app.wallet.ui3.WalletScreens;
import wallet.signing.SignRequestUtils;
import wallet.ui.onboarding.OnboardingScreensKt;

public final class ScreenContentLambda2 implements bk.o {
    /**
     * Selector read by invoke. Value 29, any higher value and any negative value fall to the
     * default branch.
     */
    public final int moneyItem;
    /**
     * The one action every branch forwards, either to a screen function or as the first argument
     * of y1.r4_2.d.
     */
    public final bk.a_2 visible;

    /**
     * Only the second int is kept. The nested instances built inside invoke use this form and pass
     * 0 as the first argument.
     */
    public ScreenContentLambda2(int i, int i2, bk.a_2 function0) {
        this.moneyItem = i2;
        this.visible = function0;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        bk.a_2 function0 = this.visible;
        oj.a0_2 unit = oj.a0_2.a;
        // Each branch casts obj to c2.r_2 and reads obj2 as an Integer. A null or non-Integer
        // second argument throws before any content call.
        switch (this.moneyItem) {
            // Branches 0 and 1 are identical and ignore the Integer's value. They call
            // VoiceChatScreens.showMinimizableCall with c2.b0_2.v(1).
            case 0:
                c2.r_2 composer = (c2.r_2) obj;
                ((Integer) obj2).getClass();
                VoiceChatScreens.showMinimizableCall(function0, composer, c2.b0_2.v(1));
                return unit;
            case 1:
                c2.r_2 composer2 = (c2.r_2) obj;
                ((Integer) obj2).getClass();
                VoiceChatScreens.showMinimizableCall(function0, composer2, c2.b0_2.v(1));
                return unit;
            case 2:
                c2.r_2 composer3 = (c2.r_2) obj;
                int changed = ((Integer) obj2).intValue();
                // The guard passes changed & 1 and whether the two low bits differ from 2. For
                // example, changed = 3 gives S(1, true), changed = 2 gives S(0, false), and
                // changed = 0 gives S(0, true).
                if (composer3.S(changed & 1, (changed & 3) != 2)) {
                    // The inner content is a new instance with selector 3, so the same action
                    // reaches branch 3's y1.r4_2.d call. Each wrapping branch in this class passes
                    // k2.p.d a different int constant.
                    y1.x_2.e(ChatComposables.sheetTitle, null, k2.p.d(1738521267, new ScreenContentLambda2(0, 3, function0), composer3), null, 0.0f, null, y1.x6_2.b(ba.a_2.b(), composer3), composer3, 390, 186);
                } else {
                    // When the guard fails, only composer.V runs, so this call creates neither the
                    // wrapper nor its inner instance.
                    composer3.V();
                }
                return unit;
            case 3:
                c2.r_2 composer4 = (c2.r_2) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer4.S(changed2 & 1, (changed2 & 3) != 2)) {
                    // Leaf branch: the action is the first argument of y1.r4_2.d, and a static
                    // ChatComposables value supplies the content. Every leaf here passes the same
                    // trailing ints, 196608 and 30.
                    y1.r4_2.d(function0, null, false, null, ChatComposables.sheetContent, composer4, 196608, 30);
                } else {
                    composer4.V();
                }
                return unit;
            case 4:
                c2.r_2 composer5 = (c2.r_2) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (composer5.S(changed3 & 1, (changed3 & 3) != 2)) {
                    // Same shape as branch 2, wrapping branch 5 under its own k2.p.d constant.
                    y1.x_2.e(ChatComposables.sheetSubtitle, null, k2.p.d(945903517, new ScreenContentLambda2(0, 5, function0), composer5), null, 0.0f, null, y1.x6_2.b(ba.a_2.b(), composer5), composer5, 390, 186);
                } else {
                    composer5.V();
                }
                return unit;
            case 5:
                c2.r_2 composer6 = (c2.r_2) obj;
                int changed4 = ((Integer) obj2).intValue();
                if (composer6.S(changed4 & 1, (changed4 & 3) != 2)) {
                    y1.r4_2.d(function0, null, false, null, ChatComposables.sheetFooter, composer6, 196608, 30);
                } else {
                    composer6.V();
                }
                return unit;
            case 6:
                c2.r_2 composer7 = (c2.r_2) obj;
                int changed5 = ((Integer) obj2).intValue();
                if (composer7.S(changed5 & 1, (changed5 & 3) != 2)) {
                    // Wraps branch 7 in the same way as branches 2 and 4.
                    y1.x_2.e(ChatComposables.sheetAction, null, k2.p.d(104605917, new ScreenContentLambda2(0, 7, function0), composer7), null, 0.0f, null, y1.x6_2.b(ba.a_2.b(), composer7), composer7, 390, 186);
                } else {
                    composer7.V();
                }
                return unit;
            case 7:
                c2.r_2 composer8 = (c2.r_2) obj;
                int changed6 = ((Integer) obj2).intValue();
                if (composer8.S(changed6 & 1, (changed6 & 3) != 2)) {
                    y1.r4_2.d(function0, null, false, null, ChatComposables.sheetHeader, composer8, 196608, 30);
                } else {
                    composer8.V();
                }
                return unit;
            case 8:
                c2.r_2 composer9 = (c2.r_2) obj;
                int changed7 = ((Integer) obj2).intValue();
                // No branch in this class wraps branch 8.
                if (composer9.S(changed7 & 1, (changed7 & 3) != 2)) {
                    y1.r4_2.d(function0, null, false, null, ChatComposables.sheetBody, composer9, 196608, 30);
                } else {
                    composer9.V();
                }
                return unit;
            case 9:
                c2.r_2 composer10 = (c2.r_2) obj;
                int changed8 = ((Integer) obj2).intValue();
                if (composer10.S(changed8 & 1, (changed8 & 3) != 2)) {
                    // Branches 9, 11 and 12 call y1.x_2.c with y1.x6_2.a rather than y1.x_2.e with
                    // y1.x6_2.b. Branch 9 wraps branch 10.
                    y1.x_2.c(ChatComposables.sheetTrailing, null, k2.p.d(1665537850, new ScreenContentLambda2(0, 10, function0), composer10), null, 0.0f, null, y1.x6_2.a(ba.a_2.b(), composer10), composer10, 390, 186);
                } else {
                    composer10.V();
                }
                return unit;
            case 10:
                c2.r_2 composer11 = (c2.r_2) obj;
                int changed9 = ((Integer) obj2).intValue();
                if (composer11.S(changed9 & 1, (changed9 & 3) != 2)) {
                    y1.r4_2.d(function0, null, false, null, ChatComposables.sheetDismiss, composer11, 196608, 30);
                } else {
                    composer11.V();
                }
                return unit;
            case 11:
                c2.r_2 composer12 = (c2.r_2) obj;
                int changed10 = ((Integer) obj2).intValue();
                if (composer12.S(changed10 & 1, (changed10 & 3) != 2)) {
                    // Here the wrapped content is a MembersContentLambda with selector 2 rather
                    // than an instance of this class. It sits in the fourth argument slot with
                    // trailing ints 3078 and 182, instead of the third slot with 390 and 186 used
                    // elsewhere.
                    y1.x_2.c(ChatComposables.sheetEmpty, null, null, k2.p.d(-2036906041, new MembersContentLambda(2, function0), composer12), 0.0f, null, y1.x6_2.a(ba.a_2.b(), composer12), composer12, 3078, 182);
                } else {
                    composer12.V();
                }
                return unit;
            case 12:
                c2.r_2 composer13 = (c2.r_2) obj;
                int changed11 = ((Integer) obj2).intValue();
                if (composer13.S(changed11 & 1, (changed11 & 3) != 2)) {
                    // Wraps branch 13 using the same y1.x_2.c form as branch 9.
                    y1.x_2.c(ChatComposables.sheetExtra, null, k2.p.d(63248542, new ScreenContentLambda2(0, 13, function0), composer13), null, 0.0f, null, y1.x6_2.a(ba.a_2.b(), composer13), composer13, 390, 186);
                } else {
                    composer13.V();
                }
                return unit;
            case 13:
                c2.r_2 composer14 = (c2.r_2) obj;
                int changed12 = ((Integer) obj2).intValue();
                if (composer14.S(changed12 & 1, (changed12 & 3) != 2)) {
                    y1.r4_2.d(function0, null, false, null, ChatComposables.sheetClose, composer14, 196608, 30);
                } else {
                    composer14.V();
                }
                return unit;
            case 14:
                c2.r_2 composer15 = (c2.r_2) obj;
                int changed13 = ((Integer) obj2).intValue();
                if (composer15.S(changed13 & 1, (changed13 & 3) != 2)) {
                    // Branches 14 and 15 are leaves whose content comes from SignRequestUtils
                    // icons rather than ChatComposables. No branch here wraps either of them.
                    y1.r4_2.d(function0, null, false, null, SignRequestUtils.backIcon, composer15, 196608, 30);
                } else {
                    composer15.V();
                }
                return unit;
            case 15:
                c2.r_2 composer16 = (c2.r_2) obj;
                int changed14 = ((Integer) obj2).intValue();
                if (composer16.S(changed14 & 1, (changed14 & 3) != 2)) {
                    y1.r4_2.d(function0, null, false, null, SignRequestUtils.closeIcon, composer16, 196608, 30);
                } else {
                    composer16.V();
                }
                return unit;
            case 16:
                c2.r_2 composer17 = (c2.r_2) obj;
                ((Integer) obj2).getClass();
                // Branches 16 and 18 make the same WalletScreens.ReceiveScreen call. Like 0 and 1,
                // they ignore the Integer's value.
                WalletScreens.ReceiveScreen(function0, composer17, c2.b0_2.v(1));
                return unit;
            case 17:
                c2.r_2 composer18 = (c2.r_2) obj;
                int changed15 = ((Integer) obj2).intValue();
                if (composer18.S(changed15 & 1, (changed15 & 3) != 2)) {
                    // Wraps branch 19, whose leaf passes WalletScreens.topBarLambda to y1.r4_2.d.
                    y1.x_2.e(WalletScreens.backgroundLambda, null, k2.p.d(-336085740, new ScreenContentLambda2(0, 19, function0), composer18), null, 0.0f, null, y1.x6_2.b(ba.a_2.b(), composer18), composer18, 390, 186);
                } else {
                    composer18.V();
                }
                return unit;
            case 18:
                c2.r_2 composer19 = (c2.r_2) obj;
                ((Integer) obj2).getClass();
                WalletScreens.ReceiveScreen(function0, composer19, c2.b0_2.v(1));
                return unit;
            case 19:
                c2.r_2 composer20 = (c2.r_2) obj;
                int changed16 = ((Integer) obj2).intValue();
                if (composer20.S(changed16 & 1, (changed16 & 3) != 2)) {
                    y1.r4_2.d(function0, null, false, null, WalletScreens.topBarLambda, composer20, 196608, 30);
                } else {
                    composer20.V();
                }
                return unit;
            case 20:
                c2.r_2 composer21 = (c2.r_2) obj;
                int changed17 = ((Integer) obj2).intValue();
                if (composer21.S(changed17 & 1, (changed17 & 3) != 2)) {
                    // Wraps branch 22. Branch 21 is a direct HistoryScaffold call with no guard.
                    y1.x_2.e(WalletScreens.rowLambda, null, k2.p.d(-1097950894, new ScreenContentLambda2(0, 22, function0), composer21), null, 0.0f, null, y1.x6_2.b(ba.a_2.b(), composer21), composer21, 390, 186);
                } else {
                    composer21.V();
                }
                return unit;
            case 21:
                c2.r_2 composer22 = (c2.r_2) obj;
                ((Integer) obj2).getClass();
                HistoryScreensKt.HistoryScaffold(function0, composer22, c2.b0_2.v(1));
                return unit;
            case 22:
                c2.r_2 composer23 = (c2.r_2) obj;
                int changed18 = ((Integer) obj2).intValue();
                if (composer23.S(changed18 & 1, (changed18 & 3) != 2)) {
                    y1.r4_2.d(function0, null, false, null, WalletScreens.footerLambda, composer23, 196608, 30);
                } else {
                    composer23.V();
                }
                return unit;
            case 23:
                c2.r_2 composer24 = (c2.r_2) obj;
                int changed19 = ((Integer) obj2).intValue();
                if (composer24.S(changed19 & 1, (changed19 & 3) != 2)) {
                    y1.r4_2.d(function0, null, false, null, WalletScreens.emptyStateLambda, composer24, 196608, 30);
                } else {
                    composer24.V();
                }
                return unit;
            case 24:
                c2.r_2 composer25 = (c2.r_2) obj;
                int changed20 = ((Integer) obj2).intValue();
                if (composer25.S(changed20 & 1, (changed20 & 3) != 2)) {
                    // Wraps branch 26, a leaf that uses OnboardingScreensKt.applyLockState.
                    // Branches 25 and 27 are identical direct calls to backupRecoveryPhraseScreen.
                    y1.x_2.e(OnboardingScreensKt.titleLambda, null, k2.p.d(-1051923560, new ScreenContentLambda2(0, 26, function0), composer25), null, 0.0f, null, y1.x6_2.b(ba.a_2.b(), composer25), composer25, 390, 186);
                } else {
                    composer25.V();
                }
                return unit;
            case 25:
                c2.r_2 composer26 = (c2.r_2) obj;
                ((Integer) obj2).getClass();
                OnboardingScreensKt.backupRecoveryPhraseScreen(function0, composer26, c2.b0_2.v(1));
                return unit;
            case 26:
                c2.r_2 composer27 = (c2.r_2) obj;
                int changed21 = ((Integer) obj2).intValue();
                if (composer27.S(changed21 & 1, (changed21 & 3) != 2)) {
                    y1.r4_2.d(function0, null, false, null, OnboardingScreensKt.applyLockState, composer27, 196608, 30);
                } else {
                    composer27.V();
                }
                return unit;
            case 27:
                c2.r_2 composer28 = (c2.r_2) obj;
                ((Integer) obj2).getClass();
                OnboardingScreensKt.backupRecoveryPhraseScreen(function0, composer28, c2.b0_2.v(1));
                return unit;
            case 28:
                c2.r_2 composer29 = (c2.r_2) obj;
                int changed22 = ((Integer) obj2).intValue();
                if (composer29.S(changed22 & 1, (changed22 & 3) != 2)) {
                    // Leaf using TransactionScreens.transactionsLambda. No branch here wraps
                    // branch 28.
                    y1.r4_2.d(function0, null, false, null, TransactionScreens.transactionsLambda, composer29, 196608, 30);
                } else {
                    composer29.V();
                }
                return unit;
            // Handles selector 29 and every value not listed, as a leaf that uses
            // TransferScreenKt.backIcon.
            default:
                c2.r_2 composer30 = (c2.r_2) obj;
                int changed23 = ((Integer) obj2).intValue();
                if (composer30.S(changed23 & 1, (changed23 & 3) != 2)) {
                    y1.r4_2.d(function0, null, false, null, TransferScreenKt.backIcon, composer30, 196608, 30);
                } else {
                    composer30.V();
                }
                return unit;
        }
    }

    /**
     * Stores its int directly as the selector, unlike the three-argument form, which drops its
     * first int.
     */
    public ScreenContentLambda2(int i, bk.a_2 function0) {
        this.moneyItem = i;
        this.visible = function0;
    }
}
