// WebRTC's FrameCryptor as LiveKit's prefixed build names it (not served): its observer and states.
package livekit.org.webrtc;

public class FrameCryptor {
    public enum FrameCryptionState { NEW, OK, ENCRYPTIONFAILED, DECRYPTIONFAILED, MISSINGKEY, KEYRATCHETED, INTERNALERROR }

    public interface Observer {
        void onFrameCryptionStateChanged(String participantId, FrameCryptionState state);
    }
}
