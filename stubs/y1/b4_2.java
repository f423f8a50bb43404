// Stand-in for material3's OutlinedTextFieldKt$outlineCutout$1$WhenMappings under its short name (the
// outlined field's label cutout switches over the layout direction): the field is the library's own
// table, 1 at Rtl's ordinal.
package y1;

public final class b4_2 {
    public static final int[] $SwitchMap$k4$m_2 = table();

    private b4_2() {
    }

    private static int[] table() {
        try {
            return (int[]) Class.forName("androidx.compose.material3.OutlinedTextFieldKt$outlineCutout$1$WhenMappings")
                    .getField("$EnumSwitchMapping$0").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
