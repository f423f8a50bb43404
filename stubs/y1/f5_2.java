// Alias of androidx.compose.material3.SheetState (build/aliases/material-nav.txt), as the modal sheet's
// predictive-back graphicsLayer block reads it: b is its anchoredDraggableState (Anchored, the
// library's AnchoredDraggableState), whose j is the offset state (Offset, MutableFloatState; g() its
// floatValue), both read through SheetCalls. This declaration never runs.
package y1;

public final class f5_2 {
    public Anchored b;

    private f5_2() {
    }

    public static final class Anchored {
        public Offset j;

        private Anchored() {
        }
    }

    public interface Offset {
        float g();
    }
}
