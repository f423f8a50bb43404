// Stand-in for core-viewtree's ViewTree under the readable name the navigation-event owner lookup
// uses: parentOf(view) is getParentOrViewTreeDisjointParent, the library's own.
package viewtree

import android.view.View
import android.view.ViewParent
import androidx.core.viewtree.getParentOrViewTreeDisjointParent

object ViewParents {
    @JvmStatic
    fun parentOf(view: View): ViewParent? = view.getParentOrViewTreeDisjointParent()
}
