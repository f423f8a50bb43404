// Stand-in for compose runtime helpers under a readable name (Updater.set, updateChangedFlags,
// CompositionLocalProvider, rememberUpdatedState, mutableStateOf); each hands on to c2.b0_2 or the
// runtime.
package app.callbacks;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static void set(Function2 block, androidx.compose.runtime.Composer composer, Object value) {
        c2.b0_2.t(block, composer, value);
    }

    public static int changedFlags(int flags) {
        return c2.b0_2.v(flags);
    }

    public static int updateChangedFlags(int flags) {
        return c2.b0_2.v(flags);
    }

    public static int adjustFlags(int flags) {
        return c2.b0_2.v(flags);
    }

    /** CompositionLocalProvider(value, content) */
    public static void update(ProvidedValue value, Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        c2.b0_2.a(value, content, composer, changed);
    }

    /** CompositionLocalProvider(value, content) */
    public static void provide(ProvidedValue value, Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        c2.b0_2.a(value, content, composer, changed);
    }

    /** rememberUpdatedState */
    public static MutableState rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) {
        return (MutableState) c2.b0_2.r(value, composer);
    }

    /** rememberUpdatedState */
    public static MutableState remember(Object value, androidx.compose.runtime.Composer composer) {
        return (MutableState) c2.b0_2.r(value, composer);
    }

    /** mutableStateOf */
    public static <T> MutableState<T> mutableStateOf(T value) {
        return (MutableState<T>) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** mutableStateOf */
    public static MutableState stateOf(Object value) {
        return mutableStateOf(value);
    }

    /** mutableStateOf */
    public static MutableState createState(Object value) {
        return mutableStateOf(value);
    }
}
