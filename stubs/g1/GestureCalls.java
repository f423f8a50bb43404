// Compose foundation gesture members the files reach in another form (build/aliases/g1-i1.txt).
package g1;

import androidx.compose.foundation.gestures.DragEvent;

public final class GestureCalls {
    private GestureCalls() { }

    /** DragEvent.DragStarted's constructor takes the packed Offset; its public form is Kotlin-synthetic. */
    public static DragEvent.DragStarted dragStarted(long startPoint) {
        try {
            java.lang.reflect.Constructor<DragEvent.DragStarted> c =
                    DragEvent.DragStarted.class.getDeclaredConstructor(long.class);
            c.setAccessible(true);
            return c.newInstance(startPoint);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
