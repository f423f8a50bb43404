// Compose's LayoutDirection as Java reads it under the readable package unit (Kotlin files see the
// type alias in stubs/unit/UnitAliases.kt): an alias (build/aliases/compose-layout.txt), so the class
// file is dropped and the value is the library's own. This declaration never runs.
package unit;

public final class LayoutDirection {
    private LayoutDirection() {
    }
}
