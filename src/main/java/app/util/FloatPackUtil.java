/*
 * Packs two floats' raw bit patterns into one long: the first in the high half, the second in the
 * low half.
 */
package app.util;

public abstract class FloatPackUtil {
    public static vector.ImageVectorCache cachedIcon;

    public static final long packFloats(float oBinarySearchTail, float args) {
        return ((long) Float.floatToRawIntBits(oBinarySearchTail) << 32) | (Float.floatToRawIntBits(args) & 0xffffffffL);
    }
}
