// Stand-in for the WebRTC SDK's codec predicate under its R8 name (not served; see
// PeerConnectionFactory): whether a platform codec may be used.
package livekit.org.webrtc;

import android.media.MediaCodecInfo;

public interface k1_2 {
    boolean k(MediaCodecInfo info);
}
