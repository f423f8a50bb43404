// Alias of foundation's TextFieldSelectionManager (build/aliases/compose-callbacks.txt): k its
// enabled state, f its visual transformation, g its clipboard (private or internal there, through
// u1.SelectionCalls), j() its value. Never runs.
package u1;

import androidx.compose.runtime.MutableState;

public abstract class y0_2 {
    public MutableState<Object> k;
    public Object f;
    public Object g;

    private y0_2() {
    }

    public abstract d4.FieldValue j();
}
