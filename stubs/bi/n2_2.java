// Alias of LiveKit's Room (build/aliases/livekit.txt) as ChatActionLambda's copied disconnect reads it:
// I its state lock, m its state, w sets it, L its network callbacks, G (written) its lost-connectivity
// flag, f its cleanup, a its engine, C its communication workaround, r its event bus, q its scope;
// the library's own getters and access$ methods. This declaration never runs.
package bi;

public final class n2_2 {
    public final kotlinx.coroutines.sync.Mutex I = null;
    public final NetCallbacks L = null;
    public boolean G;
    public final RtcEngine a = null;
    public final Workaround C = null;
    public final EventBus r = null;
    public final kotlinx.coroutines.CoroutineScope q = null;

    private n2_2() {
    }

    public d2_2 m() {
        return null;
    }

    public void w(d2_2 state) {
    }

    public static void f(n2_2 room) {
    }
}
