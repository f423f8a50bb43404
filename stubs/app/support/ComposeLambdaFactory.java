// Another name of k2.p, Compose's rememberComposableLambda(key, tracked = true, block) (create, composableLambda, remember: its d;
// build/aliases/compose-readable.txt). This declaration never runs.
package app.support;

import androidx.compose.runtime.Composer;

public final class ComposeLambdaFactory {
    private ComposeLambdaFactory() {
    }

    public static ComposableLambda create(int key, Object block, Composer composer) {
        return null;
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return null;
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return null;
    }
}
