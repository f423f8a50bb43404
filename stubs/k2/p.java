// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its short name:
// d(key, block, composer) is rememberComposableLambda(key, tracked = true, block).
package k2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class p {
    private p() {
    }

    public static j_2 d(int key, Object block, Composer composer) {
        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
        Object held = composer.rememberedValue();
        if (!(held instanceof j_2) || ((j_2) held).impl != lambda) {
            held = new j_2(lambda);
            composer.updateRememberedValue(held);
        }
        return (j_2) held;
    }
}
