// Alias of kotlin.Unit under a readable name (build/aliases/compose-readable.txt).
package app.core;

public final class UnitValue {
    public static final UnitValue INSTANCE = null;

    private UnitValue() {
    }
}
