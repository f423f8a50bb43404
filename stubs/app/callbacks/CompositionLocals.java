// The construction of app.callbacks.ProvidableLocal its alias sends here: Compose's
// compositionLocalOf (structural equality) with the given default.
package app.callbacks;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static ProvidableCompositionLocal<Object> dynamicLocal(kotlin.jvm.functions.Function0<Object> defaultFactory) {
        return CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
    }
}
