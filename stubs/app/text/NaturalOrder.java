// Alias of kotlin.comparisons.ComparisonsKt (build/aliases/kotlin.txt): compareNatural is its
// compareValues (natural order, nulls first), renamed to it in the bytecode.
package app.text;

public final class NaturalOrder {
    private NaturalOrder() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareNatural(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
