// Alias of foundation text's TextLayoutResultProxy (build/aliases/compose-ui.txt): a its value,
// the TextLayoutResult (through q1.TextFieldCalls). This declaration never runs.
package q1;

import androidx.compose.ui.text.TextLayoutResult;

public final class q1_2 {
    public TextLayoutResult a;

    private q1_2() {
    }
}
