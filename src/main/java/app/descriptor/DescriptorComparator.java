/*
 * Orders descriptors by the value that Descriptors.wrap yields for each one, and leaves the
 * comparison to that value's own compareTo.
 */
package app.descriptor;

import declarations.Descriptor;
import java.util.Comparator;
import resolve.Descriptors;

public final class DescriptorComparator implements Comparator {
    @Override
    public int compare(Object descriptor1, Object descriptor2) {
        var v1 = Descriptors.wrap((Descriptor) descriptor1).value();
        var v2 = Descriptors.wrap((Descriptor) descriptor2).value();
        // Both arguments must be Descriptor instances whose wrapped values are Comparable with
        // each other, or a cast fails with ClassCastException.
        return ((Comparable)v1).compareTo((Object) v2);
    }
}
