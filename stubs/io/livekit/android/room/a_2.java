// Alias of LiveKit's RTCEngine (build/aliases/livekit-join.txt) as the copied join step
// (WalletActionJob kind 0) reads it: k/t its connection state, a its signal client, u the local
// identity, g its listener (the Room), f its data track link, K closed, J subscriber primary,
// L published, d its scope, l negotiatePublisher, x its publisher transport; the library's getters, access$ methods and
// JoinCalls. This declaration never runs.
package io.livekit.android.room;

public final class a_2 {
    public final SignalLink a = null;
    public String u;
    public final app.call.n2_2 g = null;
    public final DataTrackLink f = null;
    public boolean K;
    public boolean J;
    public final boolean L = false;
    public final kotlinx.coroutines.CoroutineScope d = null;
    public final app.call.PeerTransport x = null;

    private a_2() {
    }

    public app.call.b_2 k() {
        return null;
    }

    public void t(app.call.b_2 state) {
    }

    public void l() {
    }
}
