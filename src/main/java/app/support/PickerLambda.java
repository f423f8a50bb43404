/*
 * Packs up to six captured values and a flags word into a two-argument callback whose invoke picks
 * by variant. Variant 0 replays a j_2 target through k, 1 calls MediaPreviewKt.MediaCard, and any
 * other value builds an r4_2.g call around a remembered ResetAndLaunchAction2. The first argument
 * is cast to the composer, and only the last branch reads the second, as an Integer. Every path
 * returns a0_2.a.
 */
package app.support;

import android.content.Context;

import app.chat.ChatThread;
import app.chat.MediaRef;

import app.wallet.ui2.MediaPreviewKt;
import app.wallet.ui2.ResetAndLaunchAction2;
import app.wallet.ui2.TextButtonLambda;

import app.callbacks.b0_2;
import app.callbacks.i1_2;

import app.support.j_2;
import app.support.p;

import kotlinx.coroutines.CoroutineScope;

import oj.a0_2;

import app.ui5.r4_2;

public final class PickerLambda implements bk.o {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int flags;

    public PickerLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    j_2 lambda = (j_2) first;
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = b0_2.v(flags) | 1;
                    lambda.k(second, third, fourth, fifth, sixth, composer, changed);
                    break;
                }
            case 1:
                {
                    MediaRef media = (MediaRef) first;
                    Integer index = (Integer) second;
                    byte[] bytes = (byte[]) third;
                    String label = (String) fourth;
                    String description = (String) fifth;
                    bk.a_2 onClick = (bk.a_2) sixth;
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = b0_2.v(9);
                    // flags goes in second as a plain int, and b0_2.v is applied to the constant
                    // 9.
                    MediaPreviewKt.MediaCard(media, flags, index, bytes, label, description, onClick, composer, changed);
                    break;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    Context context = (Context) second;
                    ChatThread thread = (ChatThread) third;
                    bk.a_2 onDismiss = (bk.a_2) fourth;
                    i1_2 state = (i1_2) fifth;
                    i1_2 otherState = (i1_2) sixth;
                    c2.r_2 composer = (c2.r_2) p1;
                    int intValue = (Integer) p2;
                    // Same gate as in ContentLambda: with p2 = 2 the second argument is false,
                    // with 3 it is true, and composer.V runs when composer.S returns false.
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        // Using | instead of || runs all four checks on every pass, even after one
                        // has reported a change. state and otherState are not checked, so a new
                        // value of either one alone keeps the stored action.
                        boolean changed = composer.h(scope) | composer.h(context) | composer.h(thread) | composer.f(onDismiss);
                        Object action = composer.P();
                        // Rebuilds the remembered click action when any of its inputs changed.
                        if (changed || action == c2.l_2.a) {
                            ResetAndLaunchAction2 launchAction = new ResetAndLaunchAction2(scope, state, context, thread, onDismiss, otherState);
                            // Stored through composer.k0 and also used directly for this pass.
                            composer.k0(launchAction);
                            action = launchAction;
                        }
                        // The action becomes the first argument of r4_2.g, and the
                        // TextButtonLambda built from flags goes through p.d as the seventh.
                        r4_2.g((bk.a_2) action, null, false, null, null, null,
                                p.d(768665372, new TextButtonLambda(flags, 1), composer), composer, 805306368, 510);
                    } else {
                        composer.V();
                    }
                    return a0_2.a;
                }
        }
        // Reached only by variants 0 and 1, which break out of the switch.
        return a0_2.a;
    }

    /**
     * Fixes variant 1; flags is the second parameter and the last int is discarded.
     */
    public PickerLambda(MediaRef first, int flags, Integer second, byte[] third, String fourth, String fifth, bk.a_2 sixth, int ignored) {
        this.variant = 1;
        this.first = first;
        this.flags = flags;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
