// Another name of p1.e_2: circle (and chipShape, the same field) is CircleShape, rounded(dp) a RoundedCornerShape of that dp (a
// float) (build/aliases/compose-readable.txt). This declaration never runs.
package shapes;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class Shapes {
    public static final RoundedCornerShape circle = null;
    public static final RoundedCornerShape chipShape = null;

    private Shapes() {
    }

    public static RoundedCornerShape rounded(float size) {
        return null;
    }
}
