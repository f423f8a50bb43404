// Stand-in for the WebRTC SDK's RTCStatsCollectorCallback (not served; see PeerConnectionFactory):
// where PeerConnection.getStats delivers its report.
package livekit.org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
