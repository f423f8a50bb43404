/*
 * Packs up to four captured values and a flags word into one two-argument callback whose invoke
 * picks a behaviour by variant: 0 replays a j_2 target through i, 1 calls UtilComposables.toggle,
 * 2 calls MediaPreviewKt.labeledIcon, and any other value builds three p.d pieces and passes them
 * to x_2.c. Every branch casts the first argument to c2.r_2 as the composer and returns a0_2.a.
 * Only the last branch reads the second argument. ScaffoldLambda creates the variant-3 form
 * through the five-argument constructor.
 */
package app.support;

import androidx.lifecycle.v_2;

import app.ui.ComposeScreen;

import app.ui2.ThemeColors;

import app.util.UtilComposables;

import app.wallet.ui2.MediaPreviewKt;
import app.wallet.ui2.MessageLambda;

import app.callbacks.b0_2;
import app.callbacks.i1_2;

import java.util.List;

import app.support.j_2;
import app.support.p;

import oj.a0_2;

import app.ui5.x6_2;
import app.ui5.x_2;

public final class ContentLambda implements bk.o {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    public ContentLambda(Object first, Object second, Object third, Object fourth, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        int flags = this.flags;
        a0_2 unit = a0_2.a;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    j_2 lambda = (j_2) first;
                    c2.r_2 composer = (c2.r_2) p1;
                    // Bit 0 is set after b0_2.v here, while case 1 sets it on the input before the
                    // call.
                    int changed = b0_2.v(flags) | 1;
                    lambda.i(this.second, this.third, this.fourth, composer, changed);
                    return unit;
                }
            case 1:
                {
                    Boolean enabled = (Boolean) first;
                    v_2 owner = (v_2) third;
                    bk.l_2 callback = (bk.l_2) fourth;
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = b0_2.v(flags | 1);
                    UtilComposables.toggle(enabled, this.second, owner, callback, composer, changed);
                    return unit;
                }
            case 2:
                {
                    b3.f_2 icon = (b3.f_2) first;
                    String text = (String) second;
                    o2.r_2 modifier = (o2.r_2) third;
                    bk.a_2 onClick = (bk.a_2) fourth;
                    c2.r_2 composer = (c2.r_2) p1;
                    // In this variant the stored flags go unchanged as the final argument, and
                    // b0_2.v is applied to the constant 1.
                    MediaPreviewKt.labeledIcon(icon, text, modifier, onClick, composer, b0_2.v(1), this.flags);
                    return unit;
                }
            default:
                {
                    bk.a_2 onBack = (bk.a_2) first;
                    bk.l_2 onSelect = (bk.l_2) second;
                    List list = (List) third;
                    i1_2 state = (i1_2) fourth;
                    c2.r_2 composer = (c2.r_2) p1;
                    // p2 must be a non-null Integer in this branch, or the unboxing cast fails.
                    int intValue = (Integer) p2;
                    // The body runs only when composer.S returns true for bit 0 of p2 and for
                    // whether its low two bits differ from 2. For p2 = 2 that second argument is
                    // false, and for p2 = 3 it is true. Otherwise composer.V runs and nothing is
                    // built.
                    if (composer.S(1 & intValue, (intValue & 3) != 2)) {
                        // Each p.d call gets a fixed int key, a lambda and the composer; the three
                        // results fill the first, third and fourth slots of x_2.c.
                        j_2 titleContent = p.d(-426767638, new MessageLambda(flags, 0), composer);
                        j_2 leadingContent = p.d(-483632984, new ComposeScreen(27, onBack), composer);
                        j_2 trailingContent = p.d(395929311, new kotlinx.coroutines.channels.b_2(onSelect, list, state, 6), composer);
                        float defaultSize = x6_2.a;
                        x_2.c(titleContent, null, leadingContent, trailingContent, 0.0F, null,
                                x6_2.a(ThemeColors.getBackground(), composer), composer, 3462, 178);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }

    public ContentLambda(int flags, bk.a_2 first, bk.l_2 second, List third, i1_2 fourth) {
        this.variant = 3;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes variant 2; the fifth int is discarded and flags comes from the last parameter.
     */
    public ContentLambda(b3.f_2 first, String second, o2.r_2 third, bk.a_2 fourth, int ignored, int flags) {
        this.variant = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }
}
