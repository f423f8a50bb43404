// Alias of LiveKit's protocol TrackType (livekit.LivekitModels.TrackType, build/aliases/livekit.txt).
// This declaration never runs.
package cn;

public enum a4_2 {
    AUDIO, VIDEO, DATA, UNRECOGNIZED
}
