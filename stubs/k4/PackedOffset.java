// Alias of androidx.compose.ui.unit.IntOffset (build/aliases/compose-ui.txt): value is its packed
// form (through k4.UnitCalls). This declaration never runs.
package k4;

public final class PackedOffset {
    public final long value = 0;
}
