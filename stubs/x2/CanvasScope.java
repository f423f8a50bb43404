// Alias of Compose's CanvasDrawScope (build/aliases/compose-callbacks.txt): i its size (packed), s
// its draw context (through x2.DrawCalls.drawContext). Never runs.
package x2;

public abstract class CanvasScope {
    public DrawCtx s;

    private CanvasScope() {
    }

    public abstract long i();
}
