// The libraries' own interaction collectors (package-private classes) that CoroutineTask's R8 copies
// build under other names (app.playback.SessionCollector, i1.InfoCollector): built by reflection
// with the captured values.
package app.playback;

import kotlinx.coroutines.flow.FlowCollector;

public final class LibraryCollectors {
    private LibraryCollectors() {
    }

    @SuppressWarnings("unchecked")
    public static FlowCollector<Object> build(String className, Object... captures) {
        try {
            java.lang.reflect.Constructor<?> c = Class.forName(className).getDeclaredConstructors()[0];
            c.setAccessible(true);
            return (FlowCollector<Object>) c.newInstance(captures);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
