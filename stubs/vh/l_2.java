// Alias of LiveKit's CommunicationWorkaround (io.livekit.android.audio, served;
// build/aliases/media.txt). This declaration never runs.
package vh;

public interface l_2 {
}
