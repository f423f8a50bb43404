// Alias of foundation's LazyLayoutItemAnimator (build/aliases/compose-ui.txt), as app/scroll's
// DisplayingDisappearingItemsNode holds it: d() reset, h its disappearing items (private there,
// read through LazyLayoutCalls). This declaration never runs.
package androidx.compose.foundation.lazy.layout;

@SuppressWarnings("rawtypes")
public final class a_2 {
    public java.util.List h;

    private a_2() {
    }

    /** reset */
    public void d() {
    }
}
