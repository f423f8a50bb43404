// DataStore's AtomicInt's counter (private there), by reflection, as SimpleActor's copied offer loop
// (StoreTask kind 27) reads it.
package x5;

import java.lang.reflect.Field;

public final class ActorCalls {
    private ActorCalls() {
    }

    public static Object counter(ActorCount count) {
        try {
            Field field = ((Object) count).getClass().getDeclaredField("delegate");
            field.setAccessible(true);
            return field.get(count);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
