/*
 * Wraps an AES key for GCM use and builds the matching parameter spec for a nonce, choosing the
 * spec type by runtime platform. The constructor throws unless the CharsetEncoding.isAvailable(2)
 * check passes, passes the key length to SemanticsCallback.checkKeySize, and only then builds the
 * key spec, so any constructed instance has initialized set to true.
 */
package app.crypto;

import android.os.Build;

import cryptoutil.SemanticsCallback;

import fips.CharsetEncoding;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import platform.ChatMessage;

public final class AesGcmCipher {
    public static final accesslist.AccessListItem DEFAULT_CONFIG = new accesslist.AccessListItem(9);
    public final boolean initialized;
    public final SecretKeySpec keySpec;

    public AesGcmCipher(byte[] bArr) throws GeneralSecurityException {
        if (!CharsetEncoding.isAvailable(2)) {
            throw new GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
        }
        SemanticsCallback.checkKeySize(bArr.length);
        this.keySpec = new SecretKeySpec(bArr, "AES");
        this.initialized = true;
    }

    /**
     * On Android with SDK 19 or lower the whole array becomes an IvParameterSpec; anywhere else,
     * e.g. SDK 21 or a non-Android JVM, it becomes a GCMParameterSpec with a 128-bit tag over the
     * whole array.
     */
    public static AlgorithmParameterSpec createParameterSpec(byte[] bArr) {
        int length = bArr.length;
        if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            int i = ChatMessage.version;
            Integer num;
            if (!Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
                num = null;
            } else {
                num = Build.VERSION.SDK_INT;
            }
            if ((num != null ? num.intValue() : -1) <= 19) {
                return new IvParameterSpec(bArr, 0, length);
            }
        }
        return new GCMParameterSpec(128, bArr, 0, length);
    }
}
