// Reads AndroidRippleIndicationInstance's private invalidate-tick state for the alias x1.a_2 (its
// R0), by reflection.
package x1;

import androidx.compose.material.ripple.AndroidRippleIndicationInstance;
import androidx.compose.runtime.MutableState;
import java.lang.reflect.Field;

/**
 * Reads the ripple instance's private invalidate-tick state reflectively; lookup failures become
 * IllegalStateException.
 */
public final class RippleCalls {
    private RippleCalls() {
    }

    @SuppressWarnings("unchecked")
    public static MutableState<Object> invalidateTick(AndroidRippleIndicationInstance instance) {
        try {
            Field field = AndroidRippleIndicationInstance.class.getDeclaredField("invalidateTick$delegate");
            field.setAccessible(true);
            return (MutableState<Object>) field.get(instance);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
