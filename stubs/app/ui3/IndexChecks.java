// Stand-in for Guava's Preconditions index checks as the copied immutable lists call them: an index
// outside [0, size) throws IndexOutOfBoundsException (the JDK's Objects.checkIndex does the work).
package app.ui3;

import java.util.Objects;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static int checkElementIndex(int index, int size) {
        return Objects.checkIndex(index, size);
    }

    public static int checkIndex(int index, int size) {
        return Objects.checkIndex(index, size);
    }
}
