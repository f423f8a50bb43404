// Alias of androidx.compose.runtime.StaticProvidableCompositionLocal (the one-argument local of
// staticCompositionLocalOf; build/aliases/material-nav.txt).
package app.callbacks;

import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function0;

public final class h0_2<T> extends ProvidableLocal<T> {
    public h0_2(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public ProvidedValue<T> defaultProvidedValue$runtime(T value) {
        // Throws here, unlike Compose's StaticProvidableCompositionLocal, which returns a
        // ProvidedValue for the value.
        throw new UnsupportedOperationException();
    }
}
