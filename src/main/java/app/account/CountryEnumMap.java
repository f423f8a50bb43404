/*
 * Fills an array sized to FieldKind's constants once, at class load, for a switch over COUNTRY and
 * REGION.
 */
package app.account;

// Switch lookup table for FieldKind.
public abstract class CountryEnumMap {
    public static final int[] $SwitchMap$account$FieldKind;

    static {
        int[] map = new int[FieldKind.values().length];
        try {
            FieldKind kind = FieldKind.COUNTRY;
            // Slots 0 and 1 are set directly, not through ordinal().
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FieldKind kind = FieldKind.REGION;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$account$FieldKind = map;
    }
}
