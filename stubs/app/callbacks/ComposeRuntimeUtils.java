// Stand-in for compose runtime helpers under another readable name (updateChangedFlags,
// Updater.set, mutableIntStateOf for app.callbacks.n1_2); each hands on to c2.b0_2 or the runtime.
package app.callbacks;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class ComposeRuntimeUtils {
    private ComposeRuntimeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return c2.b0_2.v(flags);
    }

    public static void setNodeValue(Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        c2.b0_2.t(setter, composer, value);
    }

    /** mutableIntStateOf(value): the construction of the alias app.callbacks.n1_2. */
    public static androidx.compose.runtime.MutableIntState intState(int value) {
        return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value);
    }
}
