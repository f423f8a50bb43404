// Alias of media3's MediaItem (build/aliases/media3.txt) under its R8 name: a fromUri, b
// localConfiguration.
package r6;

public final class b0_2 {
    public y_2 b;

    private b0_2() {
    }

    public static b0_2 a(android.net.Uri uri) {
        throw new UnsupportedOperationException();
    }
}
