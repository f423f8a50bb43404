// Alias of LiveKit's protocol AddTrackRequest.Builder (livekit.LivekitRtc, build/aliases/livekit.txt).
// This declaration never runs.
package cn;

public final class s4_2 {
    private s4_2() {
    }
}
