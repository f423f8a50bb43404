// Another name of k2.p, Compose's rememberComposableLambda(key, tracked = true, block) (its d;
// build/aliases/compose-readable.txt), typed as app.support.j_2, the name its callers keep it
// under. This declaration never runs. Its field a, an R8-merged constant, is read as
// k3.b_2.emptyStackTrace() (the same alias file).
package app.support;

import androidx.compose.runtime.Composer;

public final class p {
    public static StackTraceElement[] a;

    private p() {
    }

    public static j_2 d(int key, Object block, Composer composer) {
        return null;
    }
}
