// Alias of foundation-layout's PaddingValuesImpl under the renamed package (see j1.d1_2), the type
// the files give ButtonDefaults.ContentPadding (y1.g0_2.a). Never runs.
package sizing;

public class d1_2 extends j1.d1_2 {
    private d1_2() {
        super(0f, 0f, 0f, 0f);
    }
}
