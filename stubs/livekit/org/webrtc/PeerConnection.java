// Stand-in for the WebRTC SDK's PeerConnection (not served; see PeerConnectionFactory): its
// senders, which removeTrack takes off; createOffer (R8 `d`) fails at once. No media engine runs
// behind it.
package livekit.org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class PeerConnection {
    private final List<RtpSender> senders = new ArrayList<>();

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
