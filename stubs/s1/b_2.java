// Stand-in for an R8 lambda class under its short name: the legacy text input request's
// localToScreen (foundation's AndroidLegacyPlatformTextInputServiceAdapter.startInput), handing the
// matrix's values on to the library's own step for the node (package-private there: by reflection).
package s1;

import androidx.compose.ui.graphics.Matrix;

public final class b_2 implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    private final q_2 node;

    public b_2(q_2 node) {
        this.node = node;
    }

    @Override
    public kotlin.Unit invoke(Object matrix) {
        InputCalls.localToScreen(node, ((Matrix) matrix).getValues());
        return kotlin.Unit.INSTANCE;
    }
}
