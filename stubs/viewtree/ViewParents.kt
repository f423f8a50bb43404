// Stand-in for androidx.core.viewtree.ViewTree's getParentOrViewTreeDisjointParent (core 1.16,
// newer than the core the repository serves): a view's parent in the view tree, a disjoint
// parent set by the library being none here.
package viewtree

import android.view.View
import android.view.ViewParent

object ViewParents {
    @JvmStatic
    fun parentOf(view: View): ViewParent? = view.parent
}
