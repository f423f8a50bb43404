// Alias of LiveKit's Track.Source (build/aliases/livekit.txt) as MediaUriResolver names the
// microphone track. This declaration never runs.
package li;

public final class y_2 {
    public static final y_2 MICROPHONE = null;

    private y_2() {
    }
}
