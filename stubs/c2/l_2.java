// Stand-in for androidx.compose.runtime.Composer.Companion under its short name: a is the
// composer's Empty marker, the value rememberedValue() gives for an empty slot.
package c2;

public final class l_2 {
    public static final e1_2 a = (e1_2) androidx.compose.runtime.Composer.Companion.getEmpty();

    private l_2() {
    }
}
