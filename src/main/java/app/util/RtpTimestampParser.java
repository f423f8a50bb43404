/*
 * Reads a 33-bit clock value from the packet at the given position. It returns
 * -9223372036854775807L (Long.MIN_VALUE + 1) when too few bytes remain, a header check fails, or
 * the flag byte lacks bit 16.
 */
package app.util;

public abstract class RtpTimestampParser {
    public static support.SharedBuffer sharedBuffer;

    public static long parseTimestamp(media.ByteReader reader, int position, int pid) {
        reader.setPosition(position);
        if (reader.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = reader.readInt();
        // Rejects the packet when header bit 0x800000 is set or when the 13 bits at positions 8-20
        // differ from pid.
        if ((8388608 & header) != 0 || ((header >> 8) & 8191) != pid) {
            return -9223372036854775807L;
        }
        if ((header & 32) == 0 || reader.readUnsignedByte() < 7 || reader.bytesLeft() < 7 || (reader.readUnsignedByte() & 16) != 16) {
            return -9223372036854775807L;
        }
        // Reads the 33-bit clock reference base from the adaptation field.
        byte[] bytes = new byte[6];
        reader.readBytes(bytes, 0, 6);
        // Five bytes supply 8 + 8 + 8 + 8 + 1 = 33 bits; byte 4 contributes only its top bit, and
        // its other seven bits are dropped.
        return ((bytes[0] & 0xffL) << 25) | ((bytes[1] & 0xffL) << 17) | ((bytes[2] & 0xffL) << 9) | ((bytes[3] & 0xffL) << 1) | ((bytes[4] & 0xffL) >> 7);
    }
}
