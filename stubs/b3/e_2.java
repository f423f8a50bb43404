// Alias of androidx.compose.ui.graphics.vector.ImageVector.Builder (build/aliases/compose-ui.txt):
// built as the lowered icons build it (dp sizes and the tint colour raw, the $default mask last,
// through b3.VectorCalls.builder); a(builder, nodes, fill) adds a filled path (VectorCalls.path),
// b() is build(). This declaration never runs.
package b3;

public final class e_2 {
    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
    }

    /** addPath(nodes, fill = fill) */
    public static void a(e_2 builder, java.util.List<?> nodes, v2.o0 fill) {
    }

    /** build */
    public f_2 b() {
        return null;
    }
}
