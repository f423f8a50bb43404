// Another name of b3.i0_2 (VectorKt): fillType is DefaultFillType, the raw PathFillType (build/aliases/compose-readable.txt). This declaration never runs.
package app.graphics.vector;

public final class VectorDefaults {
    public static int fillType;

    private VectorDefaults() {
    }
}
