// Alias of Compose's PasswordVisualTransformation (build/aliases/compose-callbacks.txt). Never runs.
package d4;

public final class q_2 {
    private q_2() {
    }
}
