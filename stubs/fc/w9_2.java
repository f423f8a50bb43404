// Alias of kotlin.collections.CollectionsKt (build/aliases/compose-ui.txt): a arrayListOf (the
// savers' lists), g listOf(one), h listOf(several), d createListBuilder, c build. Never runs.
package fc;

import java.util.ArrayList;
import java.util.List;

public class w9_2 {
    @SafeVarargs
    public static <T> ArrayList<T> a(T... elements) {
        return null;
    }

    public static <T> List<T> c(List<T> builder) {
        return null;
    }

    public static <T> List<T> d() {
        return null;
    }

    public static <T> List<T> g(T element) {
        return null;
    }

    @SafeVarargs
    public static <T> List<T> h(T... elements) {
        return null;
    }
}
