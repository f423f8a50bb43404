// Alias of kotlin.collections.CollectionsKt under the readable name WalletButtonLambdas calls
// (build/aliases/kotlin.txt): mutableListOf(elements); toList(array) goes to ArraysKt.toList (FlowerAssets).
// listOf(array) and singletonList(element) are listOf's two forms (DispatchingLambda kind 11);
// throwIndexOverflow, an index past Int.MAX_VALUE (ComposeLambda kind 3).
// This declaration never runs.
package app.util;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SafeVarargs
    public static <T> List<T> mutableListOf(T... elements) {
        return null;
    }

    public static <T> List<T> toList(T[] elements) {
        return null;
    }

    public static <T> List<T> listOf(T[] elements) {
        return null;
    }

    public static <T> List<T> singletonList(T element) {
        return null;
    }

    public static void throwIndexOverflow() {
    }
}
