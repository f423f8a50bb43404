// Stand-in for LaunchedEffect(key, block) under the readable name DispatchingLambda calls, arguments
// in its order; hands on to c2.q0_2 (the runtime's EffectsKt).
package app.callbacks;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class Effects {
    private Effects() {
    }

    public static void launch(Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        c2.q0_2.d(block, composer, key);
    }
}
