// Another name of fc.z_2: sp(n) is n.sp, the packed TextUnit long (build/aliases/compose-readable.txt).
// This declaration never runs.
package utils;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return 0L;
    }
}
