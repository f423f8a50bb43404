// media3's ParsableByteArray (served) under the re-homed name app.util.RtpTimestampParser reads a
// transport stream packet with: an alias (build/aliases/media3.txt) declaring the members it calls.
// This declaration never runs.
package media;

public class ByteReader {
    public void setPosition(int position) {
    }

    public int bytesLeft() {
        return 0;
    }

    public int readInt() {
        return 0;
    }

    public int readUnsignedByte() {
        return 0;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
    }
}
