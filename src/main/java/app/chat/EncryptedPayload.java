/*
 * Holds encrypted bytes with their IV; both arrays are stored as passed, not copied.
 */
package app.chat;

public final class EncryptedPayload {
    public final byte[] data;
    public final byte[] iv;

    public EncryptedPayload(byte[] data, byte[] iv) {
        this.data = data;
        this.iv = iv;
    }
}
