// Stand-in for the WebRTC SDK's SdpObserver (not served; see PeerConnectionFactory): the results of
// PeerConnection's createOffer/createAnswer and setLocal/RemoteDescription, delivered on the
// stand-in's signalling thread. Implementations that wait only for a failure get no-op successes.
package livekit.org.webrtc;

public interface SdpObserver {
    default void onCreateSuccess(SessionDescription description) {
    }

    default void onSetSuccess() {
    }

    void onCreateFailure(String error);

    default void onSetFailure(String error) {
    }
}
