// Alias of Compose's DrawContext (build/aliases/compose-callbacks.txt): s() its size (packed), n()
// its canvas, field s its transform (through x2.DrawCalls.transform). Never runs.
package x2;

public abstract class DrawCtx {
    public s1.v_2 s;

    private DrawCtx() {
    }

    public abstract long s();

    public abstract DrawCanvas n();
}
