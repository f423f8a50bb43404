// Alias of kotlin.Unit (build/aliases/): the build renames this class to kotlin.Unit in the
// bytecode, so INSTANCE is Kotlin's own Unit object.
package oj;

public final class Unit {
    public static final Unit INSTANCE = null;

    private Unit() {
    }
}
