package app.ui3;

public abstract class BitInterleave {
    /** Spreads the low 16 bits into the even bit positions. */
    public static int spreadInt(int x) {
        // Bits above 16 are dropped first so the result fits in 32 bits, e.g. 0b1011 (11) becomes
        // 0b1000101 (69).
        x &= 0x0000FFFF;
        x = (x | (x << 8)) & 0x00FF00FF;
        x = (x | (x << 4)) & 0x0F0F0F0F;
        x = (x | (x << 2)) & 0x33333333;
        x = (x | (x << 1)) & 0x55555555;
        return x;
    }

    /** Spreads all 32 bits into the even bit positions of a long. */
    public static long spreadToLong(int value) {
        int t = (value >>> 8 ^ value) & 0xff00;
        value ^= t ^ t << 8;
        t = (value >>> 4 ^ value) & 0xf000f0;
        value ^= t ^ t << 4;
        t = (value >>> 2 ^ value) & 0xc0c0c0c;
        value ^= t ^ t << 2;
        t = (value >>> 1 ^ value) & 0x22222222;
        value ^= t ^ t << 1;
        // After the swaps the even bits hold the low 16 input bits spread and the odd bits the
        // high 16; the long mask stops sign extension reaching the high word.
        return (value >>> 1 & 0x55555555L) << 32 | 0x55555555L & value;
    }

    /** Spreads the 64 bits of value into the even bit positions of out[offset] and out[offset + 1]. */
    public static void spreadInto(int offset, long value, long[] out) {
        long t = (value >>> 16 ^ value) & 0xffff0000L;
        value ^= t ^ t << 16;
        t = (value >>> 8 ^ value) & 0xff000000ff00L;
        value ^= t ^ t << 8;
        t = (value >>> 4 ^ value) & 0xf000f000f000f0L;
        value ^= t ^ t << 4;
        t = (value >>> 2 ^ value) & 0xc0c0c0c0c0c0c0cL;
        value ^= t ^ t << 2;
        t = (value >>> 1 ^ value) & 0x2222222222222222L;
        value ^= t ^ t << 1;
        // Even bits hold the low 32 input bits spread and odd bits the high 32; out needs room at
        // offset and offset + 1.
        out[offset] = value & 0x5555555555555555L;
        out[offset + 1] = value >>> 1 & 0x5555555555555555L;
    }

    /** Spreads the low 8 bits into the even bit positions. */
    public static int spreadByte(int b) {
        // The result fits in 16 bits, e.g. 0xFF becomes 0x5555.
        int x = b & 0xFF;
        x = (x | (x << 4)) & 0x0F0F;
        x = (x | (x << 2)) & 0x3333;
        x = (x | (x << 1)) & 0x5555;
        return x;
    }

    /** Moves the even bits into the low half and the odd bits into the high half. */
    public static long compactLong(long x) {
        // Undoes the swaps of spreadInto in reverse order, so compactLong(out[offset] | out[offset
        // + 1] << 1) returns the original value.
        long t = (x >>> 1 ^ x) & 0x2222222222222222L;
        x ^= t ^ t << 1;
        t = (x >>> 2 ^ x) & 0xc0c0c0c0c0c0c0cL;
        x ^= t ^ t << 2;
        t = (x >>> 4 ^ x) & 0xf000f000f000f0L;
        x ^= t ^ t << 4;
        t = (x >>> 8 ^ x) & 0xff000000ff00L;
        x ^= t ^ t << 8;
        t = (x >>> 16 ^ x) & 0xffff0000L;
        return x ^ (t ^ t << 16);
    }

    public void onStart(dn.p0_2 channel, dn.i0_2 info) {
    }

    public abstract void onEvent(tn.e_2 source, int code, String text);

    public abstract void onResult(dn.p0_2 channel, int code, String text);

    public abstract void onError(tn.e_2 source, Exception exc, dn.i0_2 info);

    public abstract void onCancel(dn.p0_2 channel, String text);

    public abstract void onProgress(dn.p0_2 channel, vn.g_2 bytes);
}
