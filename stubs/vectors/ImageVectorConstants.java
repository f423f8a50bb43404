// Another name of b3.i0_2 (VectorKt): TINT_ALPHA is DefaultFillType, the raw PathFillType (build/aliases/compose-readable.txt). This declaration never runs.
package vectors;

public final class ImageVectorConstants {
    public static int TINT_ALPHA;

    private ImageVectorConstants() {
    }
}
