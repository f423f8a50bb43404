// Alias of Compose animation's Animatable (build/aliases/compose-callbacks.txt): d is getValue.
// Never runs.
package d1;

public final class c_2 {
    private c_2() {
    }

    public Object d() {
        return null;
    }
}
