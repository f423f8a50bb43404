// Alias of Compose's Canvas (build/aliases/compose-callbacks.txt): f is save, m clipRect, q restore. Never runs.
package x2;

public interface DrawCanvas {
    void f();

    void m(float left, float top, float right, float bottom, int clipOp);

    void q();
}
