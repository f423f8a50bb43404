// Stand-in for the WebRTC SDK's AudioSource (not served; see PeerConnectionFactory): the microphone
// source an audio track is made from; it captures nothing.
package livekit.org.webrtc;

public class AudioSource {
    public void dispose() {
    }
}
