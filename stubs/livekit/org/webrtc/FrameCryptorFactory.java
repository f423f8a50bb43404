// Stand-in for the WebRTC SDK's FrameCryptorFactory (not served; see PeerConnectionFactory): the key
// provider LiveKit's E2EE key provider is built on, and a frame cryptor per sender or receiver (with
// no media engine none encrypts a frame).
package livekit.org.webrtc;

public class FrameCryptorFactory {
    public static FrameCryptorKeyProvider createFrameCryptorKeyProvider(boolean sharedKey, byte[] ratchetSalt,
            int ratchetWindowSize, byte[] uncryptedMagicBytes, int failureTolerance, int keyRingSize,
            boolean discardFrameWhenCryptorNotReady) {
        return new FrameCryptorKeyProvider(ratchetSalt);
    }

    public static FrameCryptor createFrameCryptorForRtpSender(PeerConnectionFactory factory, RtpSender sender,
            String participantId, FrameCryptorAlgorithm algorithm, FrameCryptorKeyProvider keyProvider) {
        return new FrameCryptor(participantId);
    }

    public static FrameCryptor createFrameCryptorForRtpReceiver(PeerConnectionFactory factory, RtpReceiver receiver,
            String participantId, FrameCryptorAlgorithm algorithm, FrameCryptorKeyProvider keyProvider) {
        return new FrameCryptor(participantId);
    }
}
