// Alias of LiveKit's CommunicationWorkaround (build/aliases/livekit.txt): q stop. This declaration
// never runs.
package bi;

public interface Workaround {
    void q();
}
