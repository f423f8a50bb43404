// Alias of Compose's Canvas (build/aliases/compose-callbacks.txt): f is save. Never runs.
package x2;

public interface DrawCanvas {
    void f();
}
