// Another name of b3.i0_2 (VectorKt): defaultFillType is DefaultFillType, the raw PathFillType (build/aliases/compose-readable.txt). This declaration never runs.
package vectors;

public final class VectorDefaults {
    public static int defaultFillType;

    private VectorDefaults() {
    }
}
