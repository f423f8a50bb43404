// Stand-in for an R8 outline under the re-homed name ContactDialogContent reads: startAt(x, y) is
// PathBuilder().moveTo(x, y) (as s6.d_2.d), the start of an icon's path.
package app.encoding;

public final class CharsetEncoding {
    private CharsetEncoding() {
    }

    public static b3.g_2 startAt(float x, float y) {
        return s6.d_2.d(x, y);
    }
}
