// Alias of the compose runtime's SnapshotKt (build/aliases/compose-runner.txt): a its empty lambda,
// c its lock, h its apply observers (read and written), f advanceGlobalSnapshot; the library's
// access$ methods. This declaration never runs.
package m2;

public final class l_2 {
    public static kotlin.jvm.functions.Function1 a;
    public static Object c;
    public static java.util.List h;

    private l_2() {
    }

    public static Object f(kotlin.jvm.functions.Function1 block) {
        return null;
    }
}
