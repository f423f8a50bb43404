// Alias of androidx.compose.ui.Modifier.Companion (build/aliases/compose-ui.txt), the empty Modifier;
// some files keep it under its own type (o2.o m = o2.o.a). a, the companion itself, is read through
// o2.ModifierCalls. This declaration never runs.
package o2;

public abstract class o implements r_2 {
    public static final o a = null;
}
