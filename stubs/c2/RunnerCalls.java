// The compose runtime's members that ChatActionLambda's copied recomposition runner reads and that
// have no access$ method: the Recomposer's close cause (by reflection), the persistent ordered set's
// parts (internal there), the end-of-chain marker, removeRunning.
package c2;

import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet;
import java.lang.reflect.Field;

/**
 * Reaches compose runtime internals: the Recomposer's close cause, EndOfChain.INSTANCE and
 * Companion.removeRunning by reflection, with setAccessible where private; the ordered set's hash
 * map, first and last element and a link's previous through casts. Any reflective failure is
 * rethrown as IllegalStateException.
 */
public final class RunnerCalls {
    private RunnerCalls() {
    }

    public static Throwable closeCause(j2_2 recomposer) {
        try {
            Field field = Recomposer.class.getDeclaredField("closeCause");
            field.setAccessible(true);
            return (Throwable) field.get(recomposer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static h2.b_2 hashMap(i2.b_2 set) {
        return (h2.b_2) (Object) ((PersistentOrderedSet<?>) (Object) set).getHashMap$runtime();
    }

    public static Object first(i2.b_2 set) {
        return ((PersistentOrderedSet<?>) (Object) set).getFirstElement$runtime();
    }

    public static Object last(i2.b_2 set) {
        return ((PersistentOrderedSet<?>) (Object) set).getLastElement$runtime();
    }

    public static Object previous(i2.a_2 links) {
        return ((Links) (Object) links).getPrevious();
    }

    public static Object endOfChain() {
        try {
            return Class.forName("androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain")
                    .getField("INSTANCE").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void removeRunning(RecomposerInfo info) {
        try {
            java.lang.reflect.Method method = Recomposer.Companion.getClass().getDeclaredMethod("removeRunning",
                    Class.forName("androidx.compose.runtime.Recomposer$RecomposerInfoImpl"));
            method.setAccessible(true);
            method.invoke(Recomposer.Companion, info);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
