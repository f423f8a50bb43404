// Compose's ProvidableCompositionLocal under the name of the app's R8 copy of it (its static kind,
// ValueStateFactory, extends it): the default value's factory, and the provided value each kind
// makes (createHelper, the library's defaultProvidedValue). Only the app's copies of the
// composition-local machinery read it; no library code sees these objects.
package app.callbacks;

@SuppressWarnings("rawtypes")
public abstract class StateFactory {
    public final kotlin.jvm.functions.Function0 defaultFactory;

    public StateFactory(kotlin.jvm.functions.Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public abstract Object createHelper(Object value);
}
