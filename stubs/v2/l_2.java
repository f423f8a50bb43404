// Alias of Compose UI's BlockGraphicsLayerModifier (build/aliases/compose-ui.txt), a graphics-layer
// node: W0 its layer block (through v2.GraphicsCalls). This declaration never runs.
package v2;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public final class l_2 {
    public Function1 W0;

    private l_2() {
    }
}
