// R8's lambda class bi.j0_2 (kind 5): ContentInViewNode's before-frame scroll (see ContentInViewFrames).
package bi;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class j0_2 implements Function1<Float, kotlin.Unit> {
    private final g1.i_2 node;
    private final Job job;
    private final g1.j1_2 scope;

    /**
     * Ignores kind; runs only the before-frame scroll for any kind.
     */
    public j0_2(g1.i_2 node, Job job, g1.j1_2 scope, int kind) {
        this.node = node;
        this.job = job;
        this.scope = scope;
    }

    @Override
    public kotlin.Unit invoke(Float delta) {
        ContentInViewFrames.beforeFrame(node, job, scope, delta);
        return kotlin.Unit.INSTANCE;
    }
}
