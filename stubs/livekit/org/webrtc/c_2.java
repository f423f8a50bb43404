// Stand-in for the WebRTC SDK's AndroidVideoDecoder under its R8 name (not served; see
// PeerConnectionFactory): a platform codec by name for a codec type, with its colour format and EGL
// context. No engine drives it here.
package livekit.org.webrtc;

public class c_2 implements VideoDecoder {
    public final Object codecFactory;
    public final String codecName;
    public final int codecType;
    public final Integer colorFormat;
    public final i0_2 sharedContext;

    public c_2(Object codecFactory, String codecName, int codecType, Integer colorFormat, i0_2 sharedContext) {
        this.codecFactory = codecFactory;
        this.codecName = codecName;
        this.codecType = codecType;
        this.colorFormat = colorFormat;
        this.sharedContext = sharedContext;
    }
}
