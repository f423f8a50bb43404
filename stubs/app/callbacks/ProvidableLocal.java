// Alias of androidx.compose.runtime.ProvidableCompositionLocal (build/aliases/compose-runtime.txt):
// the type under which DefaultProvider reads the locals its ids 17 and 18 are the defaults of
// (DispatcherFallback's, BackDispatcherLocator's). new ProvidableLocal(defaultFactory) is
// compositionLocalOf(defaultFactory) through CompositionLocals.dynamicLocal. Never runs.
package app.callbacks;

public class ProvidableLocal<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T> {
    public ProvidableLocal(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public androidx.compose.runtime.ProvidedValue<T> defaultProvidedValue$runtime(T value) {
        throw new UnsupportedOperationException();
    }
}
