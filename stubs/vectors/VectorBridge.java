// Compose runtime's MutableVector in the forms the vectors aliases use (build/aliases/compose-layout.txt).
package vectors;

import androidx.compose.runtime.collection.MutableVector;

public final class VectorBridge {
    private VectorBridge() {
    }

    /** MutableVector(content, 0): an empty vector over the given array (mutableVectorOf's form). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MutableVector nodeVector(Object[] content) {
        return new MutableVector(content, 0);
    }
}
