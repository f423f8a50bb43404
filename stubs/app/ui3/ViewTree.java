// Alias of core-viewtree's androidx.core.viewtree.ViewTree (build/aliases/material-nav.txt):
// parentOf is getParentOrViewTreeDisjointParent.
package app.ui3;

import android.view.View;
import android.view.ViewParent;

public final class ViewTree {
    private ViewTree() {
    }

    public static ViewParent parentOf(View view) {
        throw new UnsupportedOperationException();
    }
}
