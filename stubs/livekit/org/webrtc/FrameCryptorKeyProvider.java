// Stand-in for the WebRTC SDK's FrameCryptorKeyProvider (not served; see PeerConnectionFactory): the
// SIF trailer the E2EE frame cryptors are to skip, as the join step hands it over. No media engine
// runs behind it.
package livekit.org.webrtc;

public class FrameCryptorKeyProvider {
    private byte[] sifTrailer = new byte[0];

    public void setSifTrailer(byte[] trailer) {
        sifTrailer = trailer.clone();
    }

    public byte[] getSifTrailer() {
        return sifTrailer.clone();
    }
}
