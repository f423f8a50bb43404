// RecyclerView's package-private layout helpers (served, but not reachable by these names) under the
// re-homed names the app's files use: the bounds callback and flags of ViewBoundsCheck, the
// ViewInfoStore record and its pool, a view holder key and a staggered-grid span item.
package layoutmgr

import android.view.View
import androidx.core.util.Pools
import media.playback.metrics.ViewPosition

interface BoundsCallback {
    fun parentStart(): Int
    fun parentEnd(): Int
    fun childAt(index: Int): View?
    fun childStart(child: View?): Int
    fun childEnd(child: View?): Int
}

/** ViewBoundsCheck's flags: which of the four start/end comparisons must hold. */
class ViewHolder {
    @JvmField var flags = 0
    @JvmField var parentStart = 0
    @JvmField var parentEnd = 0
    @JvmField var childStart = 0
    @JvmField var childEnd = 0

    private fun compare(x: Int, y: Int): Int = if (x > y) 1 else if (x == y) 2 else 4

    fun matches(): Boolean {
        if (flags and 0x7 != 0 && flags and compare(childStart, parentStart) == 0) return false
        if (flags and 0x70 != 0 && flags and (compare(childStart, parentEnd) shl 4) == 0) return false
        if (flags and 0x700 != 0 && flags and (compare(childEnd, parentStart) shl 8) == 0) return false
        if (flags and 0x7000 != 0 && flags and (compare(childEnd, parentEnd) shl 12) == 0) return false
        return true
    }
}

class InfoRecord {
    @JvmField var flags = 0
    @JvmField var preInfo: ViewPosition? = null
    @JvmField var postInfo: ViewPosition? = null

    companion object {
        @JvmField val POOL = Pools.SimplePool<InfoRecord>(20)

        @JvmStatic fun obtain(): InfoRecord = POOL.acquire() ?: InfoRecord()
    }
}

open class ItemHolder

class SpanItem {
    @JvmField var position = 0
}
