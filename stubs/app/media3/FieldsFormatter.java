// R8's enum-unboxing utility ($r8$EnumUnboxingUtility) under the name app/util/ValueMapper.java
// imports: an unboxed enum is its ordinal + 1 (0 is null), `ordinal` gives the ordinal back and
// throws NullPointerException for null, as the synthesized method does.
package app.media3;

public final class FieldsFormatter {
    private FieldsFormatter() {
    }

    public static int ordinal(int unboxed) {
        if (unboxed == 0) {
            throw new NullPointerException();
        }
        return unboxed - 1;
    }
}
