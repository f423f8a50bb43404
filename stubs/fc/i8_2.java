// Alias of kotlin.io.TextStreamsKt (build/aliases/compose-ui.txt): a(reader) is readText. Never runs.
package fc;

public final class i8_2 {
    public static String a(java.io.Reader reader) {
        return null;
    }
}
