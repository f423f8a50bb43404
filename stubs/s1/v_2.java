// Alias of Compose's DrawTransform (build/aliases/compose-callbacks.txt): n(left, top, right,
// bottom, clipOp) is clipRect, B(left, top) translate, x(pivot, degrees) rotate (through
// x2.DrawCalls.rotate). Never runs.
package s1;

public interface v_2 {
    void n(float left, float top, float right, float bottom, int clipOp);

    void B(float left, float top);

    void x(long pivot, float degrees);
}
