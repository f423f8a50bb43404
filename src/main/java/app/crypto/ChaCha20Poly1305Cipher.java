/*
 * Sets up a ChaCha20-Poly1305 cipher pair: after the CharsetEncoding.isCompatible(1) check, the
 * constructor builds state with operation mode 1 and helper with mode 0, with the stored mode
 * choosing variant 0 for 0 and variant 1 for any other value.
 */
package app.crypto;

import app.media.CryptoDecoderFactory;

import fips.CharsetEncoding;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class ChaCha20Poly1305Cipher extends CryptoDecoderFactory {
    public final int mode;

    @Override
    public final ciphers.AuthOutcome createCipher(int operationMode, byte[] keyBytes) throws InvalidKeyException {
        switch (this.mode) {
            case 0:
                return new ParsedTransaction(keyBytes, operationMode, 0);
            default:
                return new ParsedTransaction(keyBytes, operationMode, 1);
        }
    }

    public ChaCha20Poly1305Cipher(int i, byte[] bArr) throws GeneralSecurityException {
        super(0);
        // Assigned before the createCipher calls below, because createCipher reads this.mode to
        // pick the variant.
        this.mode = i;
        if (!CharsetEncoding.isCompatible(1)) {
            throw new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
        }
        this.state = createCipher(1, bArr);
        this.helper = createCipher(0, bArr);
    }
}
