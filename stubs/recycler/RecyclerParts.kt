// RecyclerView's package-private parts (served, but not reachable by these names) under the
// re-homed names the app's files use: the child bounds callback, layout manager view, layout
// params with their decor insets, adapter update ops and view holders.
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

abstract class LayoutManager {
    @JvmField var width: Int = 0
    abstract fun itemCount(): Int
    abstract fun getChildAt(i: Int): View?
    abstract fun paddingEnd(): Int
}

open class LayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    @JvmField val insets = Rect()
    @JvmField var insetsDirty = true
}

class UpdateOp(@JvmField val cmd: Int, @JvmField val positionStart: Int, @JvmField val itemCount: Int)

open class ViewHolder(@JvmField val itemView: View) {
    @JvmField var position: Int = -1
    @JvmField var flags: Int = 0
    @JvmField var payloads: MutableList<Any?>? = null
    @JvmField var unmodifiablePayloads: List<Any?>? = null

    fun offsetPosition(offset: Int, applyToPreLayout: Boolean) {
        position += offset
    }

    fun addFlags(flags: Int) {
        this.flags = this.flags or flags
    }

    fun isInvalid(): Boolean = flags and 4 != 0
    fun isRemoved(): Boolean = flags and 8 != 0
}
