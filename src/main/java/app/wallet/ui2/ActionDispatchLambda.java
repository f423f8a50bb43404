/*
 * Wraps two callbacks and a mode so a composer can rerun one of three composables. invoke casts
 * the first argument to c2.r_2, reads the second as an Integer without using it, and forwards both
 * callbacks plus a computed int to the branch that mode selects.
 */
package app.wallet.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import wallet.ui.onboarding.OnboardingScreensKt;

// Compose lambda: recomposes one of three two-callback composables, chosen by mode
public final class ActionDispatchLambda implements Function2 {
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final int mode;

    public ActionDispatchLambda(Function0 onFirst, Function0 onSecond, int i, int mode) {
        this.mode = mode;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(final Object composer, final Object paramInt) {
        final c2.r_2 c = (c2.r_2)composer;
        ((Integer)paramInt).intValue();
        // Mode 0 goes to PreferenceUtils.dispatchOptions and mode 1 to cachedLambda11. Any other
        // value, negative ones included, goes to cachedLambda4.
        switch (this.mode) {
            case 0: {
                int n = c2.b0_2.v(49);
                PreferenceUtils.dispatchOptions(this.onFirst, this.onSecond, c, n);
                break;
            }
            case 1: {
                int n2 = c2.b0_2.v(1);
                OnboardingScreensKt.cachedLambda11(this.onFirst, this.onSecond, c, n2);
                return Unit.INSTANCE;
            }
            default: {
                int n3 = c2.b0_2.v(1);
                OnboardingScreensKt.cachedLambda4(this.onFirst, this.onSecond, c, n3);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
