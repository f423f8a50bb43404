// Tink's ChaCha20 base under a re-homed name (the cipher CryptoDecoderFactory's ChaCha20-Poly1305
// uses): a key-stream block for a counter and nonce, and the XOR of the key stream into a buffer.
package cipher;

import java.nio.ByteBuffer;

public abstract class Serializer {
    public abstract ByteBuffer keyBlock(int counter, byte[] nonce);

    public abstract void process(byte[] nonce, ByteBuffer output, ByteBuffer input) throws java.security.GeneralSecurityException;
}
