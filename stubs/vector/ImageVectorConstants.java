// Another name of b3.i0_2 (VectorKt): defaultFillType (also DEFAULT) is DefaultFillType, the raw
// PathFillType (build/aliases/compose-readable.txt). This declaration never runs.
package vector;

public final class ImageVectorConstants {
    public static int defaultFillType;
    public static int DEFAULT;

    private ImageVectorConstants() {
    }
}
