// Alias of androidx.compose.ui.geometry.Size, boxed (build/aliases/compose-callbacks.txt): a its
// packed value (through u2.GeometryCalls.sizeValue), b(packed) height, d(packed) width. Never runs.
package u2;

public final class e_2 {
    public final long a;

    private e_2(long packed) {
        a = packed;
    }

    public static float b(long size) {
        return 0f;
    }

    public static float d(long size) {
        return 0f;
    }
}
