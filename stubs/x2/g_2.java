// Alias of Compose's Fill draw style (build/aliases/compose-callbacks.txt): a its instance. Never runs.
package x2;

public final class g_2 extends e_2 {
    public static g_2 a;

    private g_2() {
    }
}
