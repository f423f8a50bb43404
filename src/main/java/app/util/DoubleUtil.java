package app.util;

public abstract class DoubleUtil {
    // Converts the long, read as an unsigned value, to a double.
    public static final double toUnitDouble(long value) {
        // The high 53 bits convert exactly, so only the final addition rounds.
        return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
    }
}
