// Alias of the app's io.livekit.uniffi.RemoteDataTrackManager (build/aliases/livekit-join.txt) as the
// copied join step hands it the join answer: e handleSfuJoinResponse. This declaration never runs.
package io.livekit.uniffi;

public final class z_2 {
    private z_2() {
    }

    public void e(byte[] response) {
    }
}
