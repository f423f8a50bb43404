// Compose UI's SimpleGraphicsLayerModifier (package-private in the library, so the alias names its
// public base, Modifier.Node; build/aliases/compose-ui.txt): i1 its layer block (through
// v2.GraphicsCalls). This declaration never runs.
package v2;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public final class n0_2 {
    public Function1 i1;

    private n0_2() {
    }
}
