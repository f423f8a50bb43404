// Alias of Compose UI's AndroidComposeView (build/aliases/compose-ui.txt), the view that owns a
// composition's layout nodes; getSnapshotObserver is its own (n3.SnapshotObserver). This declaration never runs.
package o3;

import android.view.ViewGroup;

public abstract class w_2 extends ViewGroup {
    private w_2() {
        super(null);
    }

    public abstract n3.SnapshotObserver getSnapshotObserver();
}
