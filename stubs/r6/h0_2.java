// Alias of media3's MimeTypes (build/aliases/media3.txt) under its R8 name: h normalizeMimeType, f
// isImage, g isVideo, e isAudio.
package r6;

public final class h0_2 {
    private h0_2() {
    }

    public static String h(String mimeType) {
        throw new UnsupportedOperationException();
    }

    public static boolean f(String mimeType) {
        throw new UnsupportedOperationException();
    }

    public static boolean g(String mimeType) {
        throw new UnsupportedOperationException();
    }

    public static boolean e(String mimeType) {
        throw new UnsupportedOperationException();
    }
}
