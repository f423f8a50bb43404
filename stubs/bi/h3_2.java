// R8's lambda class bi.h3_2 (kind 4): ContentInViewNode's after-frame step (see ContentInViewFrames).
package bi;

import kotlin.jvm.functions.Function0;

public final class h3_2 implements Function0<kotlin.Unit> {
    private final g1.i_2 node;
    private final g1.b2_2 state;
    private final g1.d_2 spec;

    /**
     * Ignores kind; runs only the after-frame step for any kind.
     */
    public h3_2(g1.i_2 node, g1.b2_2 state, g1.d_2 spec, int kind) {
        this.node = node;
        this.state = state;
        this.spec = spec;
    }

    @Override
    public kotlin.Unit invoke() {
        ContentInViewFrames.afterFrame(node, state, spec);
        return kotlin.Unit.INSTANCE;
    }
}
