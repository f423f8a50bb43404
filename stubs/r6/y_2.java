// Alias of media3's MediaItem.LocalConfiguration (build/aliases/media3.txt) under its R8 name: e
// imageDurationMs.
package r6;

public final class y_2 {
    public long e;

    private y_2() {
    }
}
