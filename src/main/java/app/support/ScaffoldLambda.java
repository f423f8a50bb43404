/*
 * Chooses its behaviour by which constructor ran. The one taking a j_2 first sets variant 0 and
 * forwards four values to j. The one taking flags first sets variant 1 and calls x4_2.a with two
 * p.d pieces; one of them is a variant-3 ContentLambda carrying the same flags, onBack, onSelect,
 * list and state. Both paths cast invoke's first argument to the composer and return a0_2.a.
 */
package app.support;

import android.content.Context;

import app.ui2.ThemeColors;

import app.callbacks.b0_2;
import app.callbacks.i1_2;

import java.util.List;

import app.support.j_2;
import app.support.p;

import oj.a0_2;

import app.ui5.x4_2;

public final class ScaffoldLambda implements bk.o {
    public final int variant;
    /**
     * Typed oj.e_2 so it can hold either the j_2 target or the bk.a_2 back action.
     */
    public final oj.e_2 first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;

    public ScaffoldLambda(final j_2 first, final Object second, final Object third, final Object fourth, final Object fifth, final int flags) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (variant) {
            case 0:
                {
                    j_2 lambda = (j_2) first;
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = b0_2.v(flags) | 1;
                    lambda.j(second, third, fourth, fifth, composer, changed);
                    return a0_2.a;
                }
            default:
                {
                    bk.a_2 onBack = (bk.a_2) first;
                    bk.l_2 onSelect = (bk.l_2) second;
                    List list = (List) third;
                    i1_2 state = (i1_2) fourth;
                    Context context = (Context) fifth;
                    c2.r_2 composer = (c2.r_2) p1;
                    int intValue = (Integer) p2;
                    // Same gate as in ContentLambda: p2 must be an Integer, and composer.V runs
                    // instead of the body when composer.S returns false.
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        long background = ThemeColors.getBackground();
                        // The ContentLambda fills the second slot and the b_2 built from list,
                        // context and state fills the tenth, with the theme background as the
                        // seventh.
                        x4_2.a(null, p.d(2076265711, new ContentLambda(flags, onBack, onSelect, list, state), composer), null, null, null, 0, background, 0L,
                                null, p.d(-284582204, new kotlinx.coroutines.channels.b_2(list, context, state, 5), composer),
                                composer, 805306416, 445);
                    } else {
                        composer.V();
                    }
                    return a0_2.a;
                }
        }
    }

    public ScaffoldLambda(final int flags, final bk.a_2 first, final bk.l_2 second, final List third, final i1_2 fourth, final Context fifth) {
        this.variant = 1;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
