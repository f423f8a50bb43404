// Alias of kotlin.Unit (build/aliases/kotlin.txt) under the name GroupRowContent gives it; its
// instance is Unit's INSTANCE. This declaration never runs.
package base;

public final class Unit {
    public static final Unit instance = null;

    private Unit() {
    }
}
