// Stand-in for material3's RadioButtonKt under its short name, as the radio's drawing lambda reads it:
// c is RadioStrokeWidth (dp as a float), the library's own value.
package y1;

public final class p4_2 {
    public static final float c = (float) Calls.call(Calls.find("androidx.compose.material3.RadioButtonKt",
            "access$getRadioStrokeWidth$p", 0));

    private p4_2() {
    }
}
