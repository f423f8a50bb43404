/*
 * Decodes base-36 text to bytes and declares abstract accessors for source, timestamp, name, size,
 * value and metadata.
 */
package app.ui3;

import java.math.BigInteger;
import java.util.Map;
import signal.EncryptionType;

public abstract class Base36Codec {
    /** Decodes a base-36 string; each leading '0' character becomes a leading zero byte. */
    public static byte[] decodeBase36(String str) {
        // BigInteger drops leading zeros, so they are added back. "00z" is 35, which gives [0x23]
        // and then [0, 0, 0x23]; the string must not be empty.
        byte[] bytes = new BigInteger(str, 36).toByteArray();
        int leadingZeros = 0;
        while (true) {
            if (leadingZeros >= str.length()) {
                leadingZeros = str.length();
                break;
            }
            if (str.charAt(leadingZeros) != '0') {
                break;
            }
            leadingZeros++;
        }
        byte[] result = new byte[bytes.length + leadingZeros];
        System.arraycopy(bytes, 0, result, leadingZeros, bytes.length);
        return result;
    }

    public abstract EncryptionType getSource();

    public abstract Long getTimestamp();

    public abstract String getName();

    public abstract long getSize();

    public abstract String getValue();

    public abstract Map getMetadata();
}
