// Animatable.animateTo in the default form the copied code calls (target, spec, mask): mask bit 4
// keeps the current velocity, bit 8 no per-frame block; the companion the calls go through is never
// built (Animatable has none).
package d1;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.Continuation;

public final class AnimatableCalls {
    private AnimatableCalls() {
    }

    public static c_2.Companion companion() {
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object animateTo(c_2.Companion companion, c_2 animatable, float target, j_2 spec, int mask, Continuation continuation) {
        Animatable real = (Animatable) (Object) animatable;
        Object velocity = (mask & 4) != 0 ? real.getVelocity() : null;
        return real.animateTo(target, (AnimationSpec) (Object) spec, velocity, null, continuation);
    }
}
