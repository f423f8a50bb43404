// Stand-in for compose runtime helpers that lowered code calls under one short class name
// (Updater.set, updateChangedFlags, currentCompositeKeyHash, rememberCompositionContext,
// rememberUpdatedState, mutableIntStateOf, CompositionLocalProvider); each hands on to the runtime.
package c2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public class b0_2 {
    /** Updater.set: applies block to the current node when the value is new. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    /** The context's MonotonicFrameClock (its withFrameNanos as c2.FrameClock's N). */
    public static FrameClock l(kotlin.coroutines.CoroutineContext context) {
        return (FrameClock) (Object) androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    public static void t(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** updateChangedFlags */
    public static int v(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** currentCompositeKeyHash */
    public static int k(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    /** rememberCompositionContext */
    public static androidx.compose.runtime.CompositionContext q(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    /** rememberUpdatedState */
    public static d3_2 r(Object value, Composer composer) {
        return (d3_2) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** mutableStateOf (an Int for PlayedVoiceIds' counter, a String in ServiceProvider) */
    public static q1_2 o(Object value) {
        return (q1_2) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** collectAsState(flow, initial, context) */
    public static d3_2 f(kotlinx.coroutines.flow.Flow flow, Object initial, kotlin.coroutines.CoroutineContext context, Composer composer, int changed, int defaults) {
        return (d3_2) SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /** collectAsState(stateFlow) */
    public static i1_2 g(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return (i1_2) SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** CompositionLocalProvider(value, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
