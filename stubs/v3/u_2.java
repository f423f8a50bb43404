// Alias of Compose UI's SemanticsPropertiesKt (build/aliases/compose-callbacks.txt): a
// getTextLayoutResult without a label (through v3.SemanticsCalls), b
// setContentDescription, c setRole (the Role's int value). Never runs.
package v3;

public final class u_2 {
    private u_2() {
    }

    public static void a(j_2 receiver, kotlin.jvm.functions.Function1<?, ?> action) {
    }

    public static void b(j_2 receiver, String description) {
    }

    public static void c(j_2 receiver, int role) {
    }
}
