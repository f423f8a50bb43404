// Alias of com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException (build/aliases.txt), thrown
// when an enum number is unknown: the build renames this class and its field e to value.
package og;

public final class h_2 extends IllegalArgumentException {
    public final int e = 0;

    private h_2() {
    }
}
