// Alias of foundation's StylusHandwriting_androidKt (build/aliases/compose-cursor.txt): a is
// isStylusHandwritingSupported. This declaration never runs.
package r1;

public final class c_2 {
    public static boolean a;

    private c_2() {
    }
}
