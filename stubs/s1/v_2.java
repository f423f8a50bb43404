// Alias of Compose's DrawTransform (build/aliases/compose-callbacks.txt): n(left, top, right,
// bottom, clipOp) is clipRect. Never runs.
package s1;

public interface v_2 {
    void n(float left, float top, float right, float bottom, int clipOp);
}
