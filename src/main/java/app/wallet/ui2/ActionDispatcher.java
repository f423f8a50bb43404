/*
 * Adapts a ChatThread and a zero-argument callback into a two-argument function. Each call casts
 * its first argument to c2.r_2 and hands it, together with both captured values, to exactly one
 * renderer picked by the idx fixed at construction, then returns Unit. The second argument is
 * never read.
 */
package app.wallet.ui2;

import app.chat.ChatThread;

import kotlin.Unit;

// Renders one of four message composables; idx selects which one.
public final class ActionDispatcher implements kotlin.jvm.functions.Function2 {
    public final int idx;
    public final ChatThread instance;
    public final kotlin.jvm.functions.Function0 onAction;

    public ActionDispatcher(ChatThread instance, kotlin.jvm.functions.Function0 onAction, int changed, int idx) {
        this.idx = idx;
        this.instance = instance;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        c2.r_2 composer = (c2.r_2) a;
        switch (idx) {
            case 0: {
                // Cases 0 and 1 pass c2.b0_2.v(9), while case 2 and the default pass
                // c2.b0_2.v(57). The renderer's name is the only other thing that differs between
                // branches.
                int wrapped = c2.b0_2.v(9);
                BiometricLockHelper.RenderMessage(instance, onAction, composer, wrapped);
                break;
            }
            case 1: {
                int wrapped = c2.b0_2.v(9);
                BiometricLockHelper.RenderMessage1(instance, onAction, composer, wrapped);
                break;
            }
            case 2: {
                int wrapped = c2.b0_2.v(57);
                BiometricLockHelper.RenderMessage2(instance, onAction, composer, wrapped);
                break;
            }
            // Any idx other than 0, 1 or 2, including negative values, ends up here and calls
            // ThreadComposables rather than BiometricLockHelper.
            default: {
                int wrapped = c2.b0_2.v(57);
                ThreadComposables.RenderMessage3(instance, onAction, composer, wrapped);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
