// Alias of LiveKit's Track as the copied publish code reads the track to send (build/aliases/livekit.txt):
// b its WebRTC track (through ii.LiveKitCalls). This declaration never runs.
package li;

public final class v_2 {
    public final livekit.org.webrtc.MediaStreamTrack b = null;

    private v_2() {
    }
}
