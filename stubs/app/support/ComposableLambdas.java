// Another name of k2.p, Compose's rememberComposableLambda(key, tracked = true, block) (rememberComposableLambda: its d;
// build/aliases/compose-readable.txt). This declaration never runs.
package app.support;

import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return null;
    }
}
