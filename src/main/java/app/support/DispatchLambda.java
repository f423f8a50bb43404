/*
 * Bundles three captured values and a flags word into one two-argument callback whose invoke
 * chooses by variant. The targets are a j_2 replay, the a method of an l2.c_2 holder,
 * UtilComposables.observeLifecycle, PinFieldView.render, PreferenceUtils.putValue,
 * RedPacketCardKt.SectionHeader, RedPacketKt.TabRow, SignRequestUtils.TypedFieldSection, and
 * OnboardingScreensKt.showOnboardingStep for any other variant. The composer comes from invoke's
 * first argument, the second is never read, and every path returns oj.a0_2.a. Four constructors
 * fix variants 1, 4, 5 and 6. Their parameters are named after the field each one fills, so
 * parameter order differs from field order.
 */
package app.support;

import androidx.lifecycle.v_2;

import app.pin.PinFieldView;

import app.util.UtilComposables;

import app.wallet.ui2.PreferenceUtils;
import app.wallet.ui2.RedPacketCardKt;
import app.wallet.ui2.RedPacketKt;

import app.callbacks.b0_2;

import java.util.ArrayList;
import java.util.List;

import app.support.j_2;

import wallet.signing.SignRequestUtils;
import wallet.signing.TypedData;

import wallet.ui.onboarding.OnboardingScreensKt;

public final class DispatchLambda implements bk.o {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    public DispatchLambda(Object first, Object second, Object third, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    j_2 lambda = (j_2) first;
                    c2.r_2 composer = (c2.r_2) p1;
                    // As in the other replay branches, 1 is ORed in after b0_2.v rather than
                    // before.
                    int changed = b0_2.v(flags) | 1;
                    lambda.h(second, third, composer, changed);
                    break;
                }
            case 1:
                {
                    l2.c_2 holder = (l2.c_2) third;
                    j_2 lambda = (j_2) first;
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = b0_2.v(flags | 1);
                    // The holder taken from third, not the j_2 in first, is the call target; the
                    // lambda travels as an argument.
                    holder.a(second, lambda, composer, changed);
                    break;
                }
            case 2:
                {
                    v_2 owner = (v_2) first;
                    l6.c_2 request = (l6.c_2) second;
                    bk.l_2 callback = (bk.l_2) third;
                    c2.r_2 composer = (c2.r_2) p1;
                    UtilComposables.observeLifecycle(owner, request, callback, composer, b0_2.v(flags | 1));
                    break;
                }
            case 3:
                {
                    String text = (String) first;
                    bk.l_2 onChange = (bk.l_2) second;
                    String hint = (String) third;
                    c2.r_2 composer = (c2.r_2) p1;
                    // render takes the flag word first and the text and hint last, the reverse of
                    // the order in which the fields are stored.
                    PinFieldView.render(b0_2.v(flags | 1), onChange, composer, text, hint);
                    break;
                }
            case 4:
                {
                    String text = (String) first;
                    o2.r_2 modifier = (o2.r_2) second;
                    bk.a_2 onClick = (bk.a_2) third;
                    c2.r_2 composer = (c2.r_2) p1;
                    // Cases 4, 5 and 6 pass b0_2.v of a constant and hand over the stored flags as
                    // a separate plain int.
                    PreferenceUtils.putValue(text, modifier, onClick, composer, b0_2.v(1), flags);
                    break;
                }
            case 5:
                {
                    String title = (String) second;
                    String subtitle = (String) third;
                    j_2 lambda = (j_2) first;
                    c2.r_2 composer = (c2.r_2) p1;
                    // Here first holds the j_2, which goes third, after the title and subtitle
                    // taken from second and third.
                    RedPacketCardKt.SectionHeader(title, subtitle, lambda, composer, b0_2.v(385), flags);
                    break;
                }
            case 6:
                {
                    List list = (List) first;
                    bk.l_2 onSelect = (bk.l_2) second;
                    o2.r_2 modifier = (o2.r_2) third;
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = b0_2.v(385);
                    // flags goes second, between the list and the callback, while the b0_2.v
                    // result comes last.
                    RedPacketKt.TabRow(list, flags, onSelect, modifier, composer, changed);
                    break;
                }
            case 7:
                {
                    String label = (String) first;
                    ArrayList entries = (ArrayList) second;
                    TypedData data = (TypedData) third;
                    c2.r_2 composer = (c2.r_2) p1;
                    // second must be an ArrayList, not just any List, or the cast fails.
                    SignRequestUtils.TypedFieldSection(label, entries, data, composer, b0_2.v(flags | 1));
                    break;
                }
            default:
                {
                    b3.f_2 icon = (b3.f_2) first;
                    String text = (String) second;
                    bk.a_2 onClick = (bk.a_2) third;
                    c2.r_2 composer = (c2.r_2) p1;
                    OnboardingScreensKt.showOnboardingStep(icon, text, onClick, composer, b0_2.v(flags | 1));
                    break;
                }
        }
        return oj.a0_2.a;
    }

    /**
     * Fixes variant 5; the fourth int is discarded.
     */
    public DispatchLambda(String second, String third, j_2 first, int ignored, int flags) {
        this.variant = 5;
        this.second = second;
        this.third = third;
        this.first = first;
        this.flags = flags;
    }

    public DispatchLambda(String first, o2.r_2 second, bk.a_2 third, int ignored, int flags) {
        this.variant = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes variant 6; flags is the second parameter and the last int is discarded.
     */
    public DispatchLambda(List first, int flags, bk.l_2 second, o2.r_2 third, int ignored) {
        this.variant = 6;
        this.first = first;
        this.flags = flags;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes variant 1; this form takes no discarded int.
     */
    public DispatchLambda(l2.c_2 third, Object second, j_2 first, int flags) {
        this.variant = 1;
        this.third = third;
        this.second = second;
        this.first = first;
        this.flags = flags;
    }
}
