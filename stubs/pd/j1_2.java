// Stand-in for Guava's RegularImmutableList under its R8 name (package-private in Guava, so no alias):
// an unmodifiable list of the given elements; Z the empty one.
package pd;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public final class j1_2 extends AbstractList<Object> {
    public static final j1_2 Z = new j1_2();

    private final List<Object> elements;

    public j1_2(Object... elements) {
        this.elements = Arrays.asList(elements.clone());
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
