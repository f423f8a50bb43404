// RecyclerView's package-private parts (served, but not reachable by these names) under the
// re-homed names the app's files use: the child bounds callback, layout params with their decor
// insets and adapter update ops (view holders: ViewHolder.java).
package recycler

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

interface ChildBoundsCallback {
    fun parentStart(): Int
    fun childAt(i: Int): View?
    fun childStart(child: View): Int
    fun childEnd(child: View): Int
    fun parentEnd(): Int
}

open class LayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    @JvmField val insets = Rect()
    @JvmField var insetsDirty = true
}

class UpdateOp(@JvmField val cmd: Int, @JvmField val positionStart: Int, @JvmField val itemCount: Int)
