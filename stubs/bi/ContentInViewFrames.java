// R8's lambda classes bi.j0_2 (kind 5) and bi.h3_2 (kind 4) as ChatActionLambda.trackGesture builds
// them: compose foundation ContentInViewNode's bring-into-view animation callbacks (before each frame:
// scroll by the animated delta, cancelling the animation when the scroll is not consumed; after each
// frame: the remaining delta), handed on to the library's own bodies (private static lambdas of
// ContentInViewNode$launchAnimation$2$1) by reflection.
package bi;

import java.lang.reflect.Method;

import kotlinx.coroutines.Job;

final class ContentInViewFrames {
    private ContentInViewFrames() {
    }

    private static Object call(String name, Object... args) {
        try {
            Class<?> owner = Class.forName("androidx.compose.foundation.gestures.ContentInViewNode$launchAnimation$2$1");
            for (Method m : owner.getDeclaredMethods()) {
                if (m.getName().equals(name)) {
                    m.setAccessible(true);
                    return m.invoke(null, args);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object beforeFrame(Object node, Job job, Object scope, float delta) {
        // The library's body takes the animation state too, and does not read it.
        return call("invokeSuspend$lambda$1", node, null, job, scope, delta);
    }

    static Object afterFrame(Object node, Object state, Object spec) {
        return call("invokeSuspend$lambda$4", node, state, spec);
    }
}
