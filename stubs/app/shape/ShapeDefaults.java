// Another name of p1.e_2: circle is CircleShape, radius(dp) a RoundedCornerShape of that dp (a float)
// (build/aliases/compose-readable.txt). This declaration never runs.
package app.shape;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class ShapeDefaults {
    public static final RoundedCornerShape circle = null;

    private ShapeDefaults() {
    }

    public static RoundedCornerShape radius(float size) {
        return null;
    }
}
