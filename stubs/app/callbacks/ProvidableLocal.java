// Alias of androidx.compose.runtime.ProvidableCompositionLocal (build/aliases/material-nav.txt).
package app.callbacks;

import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

public abstract class ProvidableLocal<T> extends ProvidableCompositionLocal<T> {
    protected ProvidableLocal(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
