/*
 * Packs one of eight screen pieces into a single two-argument invoke, chosen by kind: a media
 * preview bar, four branches that pass an action and a GroupIcons icon to y1.r4_2.g, a two-slot
 * section, an account selector and a settings screen. Five untyped fields carry each piece's
 * inputs, and which field holds which value differs per kind. A constructor must therefore store
 * them in the layout that its kind's branch casts back. The action branches reuse the object
 * returned by composer.P() and store new ones with k0.
 */
package app.wallet.ui2;

import android.content.Context;

import java.util.List;

import app.account.AccountScreens;
import app.account.SettingsScreenKt;
import app.chat.ChatContact;
import app.serialization.SwitchTask;
import app.ui2.ThemeColors;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeBranchLambda implements bk.o {
    /**
     * Selects the branch in invoke: 0 to 6 match their cases, and any other value, such as the 7
     * set by the first constructor, runs the settings branch.
     */
    public final int kind;

    /**
     * Declared as Object; each branch casts it to a bk.a_2, Context or ChatContact depending on
     * kind, so a mismatched layout fails with ClassCastException in invoke.
     */
    public final Object callback;

    public final Object argument;

    public final Object subject;

    public final Object primaryState;

    public final Object secondaryState;

    /**
     * Always yields kind 7, whatever i is; the five functions reach SettingsScreen in the order
     * callback, argument, subject, primaryState, secondaryState.
     */
    public ComposeBranchLambda(bk.a_2 function0, bk.a_2 function02, bk.a_2 function03, bk.a_2 function04, bk.a_2 function05, int i) {
        this.kind = 7;
        this.callback = function0;
        this.argument = function02;
        this.subject = function03;
        this.primaryState = function04;
        this.secondaryState = function05;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0, 6 and 7 call their target directly without the composer.S check and reach the
        // shared return below; the other kinds return from inside their case.
        switch (this.kind) {
            case 0:
                String str = (String) this.subject;
                bk.a_2 function0 = (bk.a_2) this.callback;
                bk.l_2 function1 = (bk.l_2) this.primaryState;
                bk.a_2 function02 = (bk.a_2) this.argument;
                bk.l_2 function12 = (bk.l_2) this.secondaryState;
                c2.r_2 composer = (c2.r_2) obj;
                ((Integer) obj2).intValue();
                int i3 = c2.b0_2.v(1);
                MediaPreviewKt.MediaPreviewBar(str, function0, function1, function02, function12, composer, i3);
                break;
            case 1:
                String str2 = (String) this.subject;
                bk.a_2 function03 = (bk.a_2) this.callback;
                bk.a_2 function04 = (bk.a_2) this.argument;
                c2.i1_2 mutableState = (c2.i1_2) this.primaryState;
                c2.i1_2 mutableState2 = (c2.i1_2) this.secondaryState;
                c2.r_2 composer2 = (c2.r_2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // 1 & (iIntValue & 1) equals iIntValue & 1, so this is the same check as in the
                // other branches; when S returns false, only composer2.V() runs.
                if (composer2.S(1 & (iIntValue & 1), (iIntValue & 3) != 2)) {
                    // Only str2, function03 and function04 are passed to f; the two state objects
                    // go into ToggleResetAction but play no part in deciding whether a new one is
                    // made.
                    boolean zF = composer2.f(str2) | composer2.f(function03) | composer2.f(function04);
                    Object objP = composer2.P();
                    // A new action is made when any check returned true or P() gave the c2.l_2.a
                    // sentinel; otherwise the stored one is reused.
                    if (zF || objP == c2.l_2.a) {
                        objP = new ToggleResetAction(mutableState, mutableState2, str2, function03, function04, 0);
                        composer2.k0(objP);
                    }
                    y1.r4_2.g((bk.a_2) objP, null, false, null, null, null, GroupIcons.confirmIcon, composer2, 805306368, 510);
                } else {
                    composer2.V();
                }
                return oj.a0_2.a;
            case 2:
                bk.a_2 function05 = (bk.a_2) this.callback;
                String str3 = (String) this.subject;
                Context context = (Context) this.argument;
                c2.d3_2 mutableState3 = (c2.i1_2) this.primaryState;
                c2.d3_2 mutableState4 = (c2.i1_2) this.secondaryState;
                c2.r_2 composer3 = (c2.r_2) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer3.S(1 & (iIntValue2 & 1), (iIntValue2 & 3) != 2)) {
                    // Three outcomes: a non-null string in mutableState3 gives the open action;
                    // otherwise a true mutableState4 draws nothing; otherwise the copy action is
                    // used. For example, null with true leaves the slot empty.
                    String str4 = (String) mutableState3.getValue();
                    c2.e1_2 composerEmpty = c2.l_2.a;
                    if (str4 != null) {
                        // Each outcome opens a0 with its own key and ends with p(false), so
                        // exactly one such pair runs per call, whichever branch is taken.
                        composer3.a0(208305145);
                        boolean zF2 = composer3.f(function05) | composer3.f(str3);
                        Object objP2 = composer3.P();
                        if (zF2 || objP2 == composerEmpty) {
                            // SwitchTask gets kind 24 plus the callback and the subject string,
                            // and is rebuilt only when f reports true for either.
                            objP2 = new SwitchTask(24, function05, str3);
                            composer3.k0(objP2);
                        }
                        y1.r4_2.g((bk.a_2) objP2, null, false, null, null, null, GroupIcons.openIcon, composer3, 805306368, 510);
                        composer3.p(false);
                    } else if (((Boolean) mutableState4.getValue()).booleanValue()) {
                        composer3.a0(208962190);
                        composer3.p(false);
                    } else {
                        composer3.a0(208634489);
                        // context is checked with h while str3 uses f; a new CopyOrShareAction of
                        // kind 2 is built only when either reports true or nothing is stored yet.
                        boolean zH = composer3.h(context) | composer3.f(str3);
                        Object objP3 = composer3.P();
                        if (zH || objP3 == composerEmpty) {
                            objP3 = new CopyOrShareAction(2, context, str3);
                            composer3.k0(objP3);
                        }
                        y1.r4_2.g((bk.a_2) objP3, null, false, null, null, null, GroupIcons.copyIcon, composer3, 805306368, 510);
                        composer3.p(false);
                    }
                } else {
                    composer3.V();
                }
                return oj.a0_2.a;
            case 3:
                CoroutineScope coroutineScope = (CoroutineScope) this.subject;
                Context context2 = (Context) this.callback;
                ChatContact chatContact = (ChatContact) this.argument;
                c2.i1_2 mutableState5 = (c2.i1_2) this.primaryState;
                c2.i1_2 mutableState6 = (c2.i1_2) this.secondaryState;
                c2.r_2 composer4 = (c2.r_2) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer4.S(1 & (iIntValue3 & 1), (iIntValue3 & 3) != 2)) {
                    // mutableState5 and mutableState6 go into the kind-4 b_2 action but are not
                    // checked, so only scope, context and contact decide whether it is rebuilt.
                    boolean zH2 = composer4.h(coroutineScope) | composer4.h(context2) | composer4.h(chatContact);
                    Object objP4 = composer4.P();
                    if (zH2 || objP4 == c2.l_2.a) {
                        objP4 = new com.valtatix.android.pairing.engine.domain.b_2(chatContact, mutableState5, coroutineScope, mutableState6, context2, 4);
                        composer4.k0(objP4);
                    }
                    y1.r4_2.g((bk.a_2) objP4, null, false, null, null, null, GroupIcons.removeIcon, composer4, 805306368, 510);
                } else {
                    composer4.V();
                }
                return oj.a0_2.a;
            case 4:
                Context context3 = (Context) this.subject;
                ChatContact chatContact2 = (ChatContact) this.callback;
                c2.i1_2 mutableState7 = (c2.i1_2) this.argument;
                c2.i1_2 mutableState8 = (c2.i1_2) this.primaryState;
                c2.i1_2 mutableState9 = (c2.i1_2) this.secondaryState;
                c2.r_2 composer5 = (c2.r_2) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                if (composer5.S(1 & (iIntValue4 & 1), (iIntValue4 & 3) != 2)) {
                    // Same pattern as kind 3, here with the kind-5 b_2 action and the contact
                    // icon; the three states are not checked.
                    boolean zH3 = composer5.h(context3) | composer5.h(chatContact2);
                    Object objP5 = composer5.P();
                    if (zH3 || objP5 == c2.l_2.a) {
                        objP5 = new com.valtatix.android.pairing.engine.domain.b_2(context3, chatContact2, mutableState7, mutableState8, mutableState9, 5);
                        composer5.k0(objP5);
                    }
                    y1.r4_2.g((bk.a_2) objP5, null, false, null, null, null, GroupIcons.contactIcon, composer5, 805306368, 510);
                } else {
                    composer5.V();
                }
                return oj.a0_2.a;
            case 5:
                bk.a_2 function06 = (bk.a_2) this.callback;
                c2.i1_2 mutableState10 = (c2.i1_2) this.subject;
                List list = (List) this.argument;
                Context context4 = (Context) this.primaryState;
                c2.i1_2 mutableState11 = (c2.i1_2) this.secondaryState;
                c2.r_2 composer6 = (c2.r_2) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                if (composer6.S(1 & (iIntValue5 & 1), (iIntValue5 & 3) != 2)) {
                    long jB = ThemeColors.background();
                    // mutableState10 goes to both SectionContentLambda and RedPacketComposables,
                    // so the two slots share it; the list and context reach only
                    // RedPacketComposables.
                    y1.x4_2.a(null, k2.p.d(1095160080, new SectionContentLambda(function06, mutableState10, 7), composer6), null, null, null, 0, jB, 0L, null, k2.p.d(2095825883, new RedPacketComposables((Object) list, (Object) context4, (Object) mutableState10, (Object) mutableState11, 9), composer6), composer6, 805306416, 445);
                } else {
                    composer6.V();
                }
                return oj.a0_2.a;
            case 6:
                String str5 = (String) this.subject;
                List list2 = (List) this.argument;
                String str6 = (String) this.secondaryState;
                bk.l_2 function13 = (bk.l_2) this.primaryState;
                bk.a_2 function07 = (bk.a_2) this.callback;
                c2.r_2 composer7 = (c2.r_2) obj;
                ((Integer) obj2).intValue();
                // secondaryState holds the second String here and primaryState a one-argument
                // function, matching AccountSelector's argument order.
                int iV = c2.b0_2.v(27649);
                AccountScreens.AccountSelector(str5, list2, str6, function13, function07, composer7, iV);
                break;
            default:
                bk.a_2 function08 = (bk.a_2) this.callback;
                bk.a_2 function09 = (bk.a_2) this.argument;
                bk.a_2 function010 = (bk.a_2) this.subject;
                bk.a_2 function011 = (bk.a_2) this.primaryState;
                bk.a_2 function012 = (bk.a_2) this.secondaryState;
                c2.r_2 composer8 = (c2.r_2) obj;
                ((Integer) obj2).intValue();
                int iV2 = c2.b0_2.v(1);
                SettingsScreenKt.SettingsScreen(function08, function09, function010, function011, function012, composer8, iV2);
                break;
        }
        return oj.a0_2.a;
    }

    /**
     * Puts the function in callback and the next three values in subject, argument and
     * primaryState. Kind 5 can only be built here, because its primaryState holds a Context, which
     * the other generic constructor's c2.i1_2 parameter cannot take.
     */
    public ComposeBranchLambda(bk.a_2 function0, Object obj, Object obj2, Object obj3, c2.i1_2 mutableState, int i) {
        this.kind = i;
        this.callback = function0;
        this.subject = obj;
        this.argument = obj2;
        this.primaryState = obj3;
        this.secondaryState = mutableState;
    }

    /**
     * Fills the same fields as the constructor above, but the first value goes to subject and the
     * second to callback. Kinds 3 and 4 need this constructor, since their callback holds a
     * Context or a ChatContact rather than a bk.a_2.
     */
    public ComposeBranchLambda(Object obj, Object obj2, Object obj3, c2.i1_2 mutableState, c2.i1_2 mutableState2, int i) {
        this.kind = i;
        this.subject = obj;
        this.callback = obj2;
        this.argument = obj3;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    /**
     * Kind is fixed at 0 regardless of i, and the two one-argument functions go into primaryState
     * and secondaryState.
     */
    public ComposeBranchLambda(String str, bk.a_2 function0, bk.l_2 function1, bk.a_2 function02, bk.l_2 function12, int i) {
        this.kind = 0;
        this.subject = str;
        this.callback = function0;
        this.primaryState = function1;
        this.argument = function02;
        this.secondaryState = function12;
    }

    /**
     * Kind is fixed at 6 regardless of i; the second String goes into secondaryState and the
     * functions into primaryState and callback, matching the casts in case 6.
     */
    public ComposeBranchLambda(String str, List list, String str2, bk.l_2 function1, bk.a_2 function0, int i) {
        this.kind = 6;
        this.subject = str;
        this.argument = list;
        this.secondaryState = str2;
        this.primaryState = function1;
        this.callback = function0;
    }
}
