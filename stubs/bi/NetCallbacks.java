// Alias of LiveKit's NetworkCallbackManager (build/aliases/livekit.txt): d unregisterCallback. This
// declaration never runs.
package bi;

public interface NetCallbacks {
    void d();
}
