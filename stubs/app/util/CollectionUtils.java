// Alias of kotlin.collections.CollectionsKt under the readable name WalletButtonLambdas calls
// (build/aliases/app.txt): mutableListOf(elements). This declaration never runs.
package app.util;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SafeVarargs
    public static <T> List<T> mutableListOf(T... elements) {
        return null;
    }
}
