// Writes RectManager's private dispatch token for the alias w3.a_2 (its g), as the library's own
// dispatch lambda does, by reflection.
package w3;

import androidx.compose.ui.spatial.RectManager;
import java.lang.reflect.Field;

public final class RectCalls {
    private RectCalls() {
    }

    public static void setDispatchToken(RectManager manager, Object token) {
        try {
            Field field = RectManager.class.getDeclaredField("dispatchToken");
            field.setAccessible(true);
            field.set(manager, token);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
