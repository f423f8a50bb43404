// Alias of kotlin.LazyKt (build/aliases/kotlin.txt) under the name LazyValueProvider calls:
// lazy(initializer) is Kotlin's synchronized lazy. This declaration never runs.
package app.util;

public final class TransactionRow {
    private TransactionRow() {
    }

    public static oj.Lazy lazy(bk.Function0 initializer) {
        throw new UnsupportedOperationException();
    }
}
