// Stand-in for the WebRTC SDK's JniCommon (not served; see PeerConnectionFactory): releasing a native
// reference. With no engine no native object is ever made, so there is nothing to release.
package livekit.org.webrtc;

public final class JniCommon {
    private JniCommon() {
    }

    public static void nativeReleaseRef(long nativeRef) {
    }
}
