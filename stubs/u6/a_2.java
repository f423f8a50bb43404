// Stands in for the media3 codec's R8-outlined debug log of a MediaCodec error (u6.a_2.l): logcat.
package u6;

public final class a_2 {
    private a_2() {
    }

    public static void l(Throwable error) {
        android.util.Log.d("DefaultCodec", "MediaCodec error", error);
    }
}
