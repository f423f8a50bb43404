// Stand-in for the WebRTC SDK's PeerConnection (not served; see PeerConnectionFactory): its
// senders, which removeTrack takes off; createOffer (R8 `d`) fails at once; its state stays NEW
// until dispose (R8 `h`) closes it. No media engine runs behind it.
package livekit.org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class PeerConnection {
    /** The settings a connection is created with (PeerConnectionFactory.createPeerConnection). */
    public static class RTCConfiguration {
    }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    private final List<RtpSender> senders = new ArrayList<>();
    private PeerConnectionState state = PeerConnectionState.NEW;

    public PeerConnectionState connectionState() {
        return state;
    }

    /** dispose: the senders go and the connection is closed. */
    public void h() {
        senders.clear();
        state = PeerConnectionState.CLOSED;
    }

    public List<RtpSender> getSenders() {
        return new ArrayList<>(senders);
    }

    public boolean removeTrack(RtpSender sender) {
        return senders.remove(sender);
    }

    /** createOffer: with no media engine there is no offer, so the observer hears a failure. */
    public void d(SdpObserver observer, MediaConstraints constraints) {
        observer.onCreateFailure("no media engine");
    }
}
