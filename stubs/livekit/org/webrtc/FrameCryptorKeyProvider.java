// Stand-in for the WebRTC SDK's FrameCryptorKeyProvider (not served; see PeerConnectionFactory): the
// E2EE keys LiveKit's key provider sets, shared or by participant and index, kept so they can be
// exported, and ratcheted as a SHA-256 of the ratchet salt and the key; the SIF trailer the frame
// cryptors are to skip, as the join step hands it over. No media engine encrypts with them.
package livekit.org.webrtc;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class FrameCryptorKeyProvider {
    private static final String SHARED = "";
    private final byte[] ratchetSalt;
    private final Map<String, byte[]> keys = new HashMap<>();
    private byte[] sifTrailer = new byte[0];

    public FrameCryptorKeyProvider() {
        this(new byte[0]);
    }

    FrameCryptorKeyProvider(byte[] ratchetSalt) {
        this.ratchetSalt = ratchetSalt.clone();
    }

    public void setSifTrailer(byte[] trailer) {
        sifTrailer = trailer.clone();
    }

    public byte[] getSifTrailer() {
        return sifTrailer.clone();
    }

    public synchronized boolean setSharedKey(int index, byte[] key) {
        return setKey(SHARED, index, key);
    }

    public synchronized byte[] ratchetSharedKey(int index) {
        return ratchetKey(SHARED, index);
    }

    public synchronized byte[] exportSharedKey(int index) {
        return exportKey(SHARED, index);
    }

    public synchronized boolean setKey(String participantId, int index, byte[] key) {
        keys.put(participantId + "#" + index, key.clone());
        return true;
    }

    public synchronized byte[] ratchetKey(String participantId, int index) {
        byte[] key = keys.get(participantId + "#" + index);
        if (key == null) return new byte[0];
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(ratchetSalt);
            byte[] next = digest.digest(key);
            keys.put(participantId + "#" + index, next);
            return next.clone();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized byte[] exportKey(String participantId, int index) {
        byte[] key = keys.get(participantId + "#" + index);
        return key == null ? new byte[0] : key.clone();
    }
}
