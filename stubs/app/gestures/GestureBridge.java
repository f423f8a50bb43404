// Compose foundation gesture members the app.gestures aliases reach in another form
// (build/aliases/compose-gestures.txt): private fields and a Kotlin-synthetic constructor.
package app.gestures;

import androidx.compose.foundation.gestures.DragEvent;
import androidx.compose.foundation.gestures.Orientation;

public final class GestureBridge {
    private GestureBridge() {
    }

    /** DragEvent.DragStopped's constructor takes the packed Velocity; its public form is Kotlin-synthetic. */
    public static DragEvent.DragStopped dragStopped(long velocity) {
        try {
            java.lang.reflect.Constructor<DragEvent.DragStopped> c =
                    DragEvent.DragStopped.class.getDeclaredConstructor(long.class);
            c.setAccessible(true);
            return c.newInstance(velocity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ScrollingLogic's orientation (private; vertical exactly when isVertical). */
    public static Orientation orientation(ScrollingLogic logic) {
        return ((androidx.compose.foundation.gestures.ScrollingLogic) (Object) logic).isVertical()
                ? Orientation.Vertical : Orientation.Horizontal;
    }

    /** ScrollingLogic's ScrollableState, in the form its callers use. */
    public static ScrollableStateCalls scrollable(ScrollingLogic logic) {
        return (ScrollableStateCalls) (Object) ((androidx.compose.foundation.gestures.ScrollingLogic) (Object) logic).getScrollableState();
    }

    /** The nested scroll scope's ScrollingLogic (its outer reference). */
    public static ScrollingLogic logic(ScrollDispatcher scope) {
        try {
            java.lang.reflect.Field f = scope.getClass().getDeclaredField("this$0");
            f.setAccessible(true);
            return (ScrollingLogic) f.get(scope);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
