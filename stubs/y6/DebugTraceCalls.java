// media3-effect's DebugTraceUtil event log (its private componentsToEventsToLogs, a LinkedHashMap),
// which the encoder wrapper reads as y6.g_2.a (build/aliases/media3.txt), read by reflection.
package y6;

import androidx.media3.effect.DebugTraceUtil;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public final class DebugTraceCalls {
    private DebugTraceCalls() {
    }

    public static LinkedHashMap<?, ?> events() {
        try {
            Field field = DebugTraceUtil.class.getDeclaredField("componentsToEventsToLogs");
            field.setAccessible(true);
            return (LinkedHashMap<?, ?>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
