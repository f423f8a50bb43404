// Alias of the compose runtime's Recomposer (build/aliases/compose-runner.txt) as ChatActionLambda's
// copied recomposition runner reads it: b its state lock, d its close cause, t its state flow (and
// t() deriveStateLocked), c its runner job, w its info (and w() its known compositions), x the
// running recomposers; the library's access$ methods (the close cause by reflection, c2.RunnerCalls).
// This declaration never runs.
package c2;

public final class j2_2 {
    public static kotlinx.coroutines.flow.MutableStateFlow x;
    public final Object b = null;
    public Throwable d;
    public final kotlinx.coroutines.flow.MutableStateFlow t = null;
    public kotlinx.coroutines.Job c;
    public final RecomposerInfo w = null;

    private j2_2() {
    }

    public kotlinx.coroutines.CancellableContinuation<kotlin.Unit> t() {
        return null;
    }

    public java.util.List w() {
        return null;
    }
}
