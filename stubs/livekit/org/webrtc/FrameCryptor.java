// WebRTC's FrameCryptor as LiveKit's prefixed build names it (not served): its observer and states,
// and a cryptor for one participant's frames that FrameCryptorFactory makes: enabled or not, its
// observer kept; with no media engine there are no frames, so no state is ever reported.
package livekit.org.webrtc;

public class FrameCryptor {
    public enum FrameCryptionState { NEW, OK, ENCRYPTIONFAILED, DECRYPTIONFAILED, MISSINGKEY, KEYRATCHETED, INTERNALERROR }

    public interface Observer {
        void onFrameCryptionStateChanged(String participantId, FrameCryptionState state);
    }

    private final String participantId;
    private boolean enabled;
    private Observer observer;

    FrameCryptor(String participantId) {
        this.participantId = participantId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setObserver(Observer observer) {
        this.observer = observer;
    }

    public void dispose() {
        enabled = false;
        observer = null;
    }
}
