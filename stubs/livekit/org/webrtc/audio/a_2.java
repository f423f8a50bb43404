// Alias of media3's ParsableBitArray (build/aliases/media3.txt) under the name BitReaderUtil's
// frame-header parsing reads: b bitsLeft, e readBit, f readBits, k skipBit, l skipBits. This
// declaration never runs.
package livekit.org.webrtc.audio;

public final class a_2 {
    private a_2() {
    }

    public int b() {
        throw new UnsupportedOperationException();
    }

    public boolean e() {
        throw new UnsupportedOperationException();
    }

    public int f(int numBits) {
        throw new UnsupportedOperationException();
    }

    public void k() {
        throw new UnsupportedOperationException();
    }

    public void l(int numBits) {
        throw new UnsupportedOperationException();
    }
}
