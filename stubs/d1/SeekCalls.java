// SeekableTransitionState's private members as the copied seeking animateTo reaches them (by
// reflection: its state delegates, mutex, last frame time, first-frame lambda, the companion's steps
// and constants).
package d1;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.coroutines.Continuation;

/**
 * Reads SeekableTransitionState's private fields and calls its methods by reflection, looking the
 * class and member up again on each call; the companion arguments are ignored, the first declared
 * method with the matching name and argument count runs with no receiver, and any reflective
 * failure becomes IllegalStateException.
 */
public final class SeekCalls {
    private static final String STATE = "androidx.compose.animation.core.SeekableTransitionState";

    private SeekCalls() {
    }

    private static Object field(Object state, String name) {
        try {
            Field field = Class.forName(STATE).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(String name, Object... args) {
        try {
            for (Method method : Class.forName(STATE).getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    return method.invoke(null, args);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static androidx.compose.runtime.MutableState targetState(a1_2 state) {
        return (androidx.compose.runtime.MutableState) field(state, "targetState$delegate");
    }

    public static androidx.compose.runtime.MutableState currentState(a1_2 state) {
        return (androidx.compose.runtime.MutableState) field(state, "currentState$delegate");
    }

    public static kotlinx.coroutines.sync.Mutex mutex(a1_2 state) {
        return (kotlinx.coroutines.sync.Mutex) field(state, "compositionContinuationMutex");
    }

    public static long lastFrameTime(a1_2 state) {
        return (Long) field(state, "lastFrameTimeNanos");
    }

    public static kotlin.jvm.functions.Function1 firstFrame(a1_2 state) {
        return (kotlin.jvm.functions.Function1) field(state, "firstFrameLambda");
    }

    public static c2.m1_2 fraction(a1_2 state) {
        return (c2.m1_2) field(state, "fraction$delegate");
    }

    public static l_2 zeroVelocity(a1_2.Companion companion) {
        return (l_2) call("access$getZeroVelocity$cp");
    }

    public static l_2 target(a1_2.Companion companion) {
        return (l_2) call("access$getTarget1$cp");
    }

    public static void moveToInitial(a1_2.Companion companion, a1_2 state) {
        call("access$moveAnimationToInitialState", state);
    }

    public static Object awaitTargetChange(a1_2.Companion companion, a1_2 state, Continuation<?> continuation) {
        return call("access$waitForCompositionAfterTargetStateChange", state, continuation);
    }

    public static Object runAnimations(a1_2.Companion companion, a1_2 state, Continuation<?> continuation) {
        return call("access$runAnimations", state, continuation);
    }

    public static Object awaitComposition(a1_2.Companion companion, a1_2 state, Continuation<?> continuation) {
        return call("access$waitForComposition", state, continuation);
    }
}
