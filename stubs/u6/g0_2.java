// Alias of media3's Util (build/aliases/media3.txt) under its R8 name: y msToUs.
package u6;

public final class g0_2 {
    private g0_2() {
    }

    public static long y(long timeMs) {
        throw new UnsupportedOperationException();
    }
}
