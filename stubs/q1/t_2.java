// Stands in for a group of foundation lambdas R8 merged under its short name (captured value,
// kind): kind 1 is the text field cursor handle's tap (CoreTextField's TextFieldCursorHandle), which
// shows the selection toolbar of its TextFieldSelectionManager.
package q1;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class t_2 implements Function1<Object, Unit> {
    private final Object captured;
    private final int kind;

    public t_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object offset) {
        if (kind != 1) throw new IllegalArgumentException("no kind " + kind);
        ((TextFieldSelectionManager) captured).showSelectionToolbar$foundation_release();
        return Unit.INSTANCE;
    }
}
