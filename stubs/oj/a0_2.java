// Alias of kotlin.Unit (build/aliases/): the build renames this class to kotlin.Unit and its
// field a to Unit.INSTANCE in the bytecode, so the value read is Kotlin's own Unit object.
package oj;

public final class a0_2 {
    public static final a0_2 a = null;

    private a0_2() {
    }
}
