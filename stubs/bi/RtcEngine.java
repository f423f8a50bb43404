// Alias of LiveKit's RTCEngine (build/aliases/livekit.txt): e close(reason). This declaration never runs.
package bi;

public final class RtcEngine {
    private RtcEngine() {
    }

    public void e(String reason) {
    }
}
