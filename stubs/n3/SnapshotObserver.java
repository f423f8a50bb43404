// Alias of Compose UI's OwnerSnapshotObserver (build/aliases/compose-ui.txt), as o3.w_2 (the
// AndroidComposeView) hands it out: a(target, onChanged, block) is observeReads. Never runs.
package n3;

import androidx.compose.ui.node.OwnerScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public abstract class SnapshotObserver {
    private SnapshotObserver() {
    }

    /** observeReads */
    public abstract void a(OwnerScope target, Function1 onChanged, Function0 block);
}
