// The RecyclerView members that recycler.RecyclerView and recycler.ViewHolder (aliases) name under
// R8 names, reached on the served library's own objects by reflection (they are package-private
// there): the calls the alias rewrite sends their reads, writes and calls to, and the small views
// of the layout manager, child helper, state and recycler they return.
package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView as LibraryRecyclerView

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

private fun call(target: Any, owner: Class<*>, name: String, types: Array<Class<*>>, vararg args: Any?): Any? =
    owner.getDeclaredMethod(name, *types).apply { isAccessible = true }.invoke(target, *args)

private val RV = LibraryRecyclerView::class.java
private val VH = LibraryRecyclerView.ViewHolder::class.java

object RecyclerBridge {
    @JvmStatic fun X0(view: LibraryRecyclerView): LayoutCalls = LayoutCalls(view)
    @JvmStatic fun P0(view: LibraryRecyclerView): ChildCalls = ChildCalls(field(RV, "mChildHelper").get(view)!!)
    @JvmStatic fun N1(view: LibraryRecyclerView): StateCalls = StateCalls(field(RV, "mState").get(view)!!)
    @JvmStatic fun s(view: LibraryRecyclerView): RecyclerCalls = RecyclerCalls(field(RV, "mRecycler").get(view)!!)
    @JvmStatic fun Q1(view: LibraryRecyclerView): Boolean = field(RV, "mItemsAddedOrRemoved").getBoolean(view)
    @JvmStatic fun setQ1(view: LibraryRecyclerView, value: Boolean) = field(RV, "mItemsAddedOrRemoved").setBoolean(view, value)
    @JvmStatic fun R1(view: LibraryRecyclerView): Boolean = field(RV, "mItemsChanged").getBoolean(view)
    @JvmStatic fun setR1(view: LibraryRecyclerView, value: Boolean) = field(RV, "mItemsChanged").setBoolean(view, value)

    @JvmStatic fun I(child: View): LibraryRecyclerView.ViewHolder? =
        RV.getDeclaredMethod("getChildViewHolderInt", View::class.java).apply { isAccessible = true }.invoke(null, child) as LibraryRecyclerView.ViewHolder?

    @JvmStatic fun position(holder: LibraryRecyclerView.ViewHolder): Int = field(VH, "mPosition").getInt(holder)
    @JvmStatic fun flags(holder: LibraryRecyclerView.ViewHolder): Int = field(VH, "mFlags").getInt(holder)

    /**
     * Gives the raw mPayloads field, which the library leaves null until a payload is first added,
     * where its own getUnmodifiedPayloads would give an empty list instead.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun payloads(holder: LibraryRecyclerView.ViewHolder): MutableList<Any?>? = field(VH, "mPayloads").get(holder) as MutableList<Any?>?
    @JvmStatic fun setPayloads(holder: LibraryRecyclerView.ViewHolder, value: MutableList<Any?>?) = field(VH, "mPayloads").set(holder, value)
    @JvmStatic fun setUnmodifiablePayloads(holder: LibraryRecyclerView.ViewHolder, value: MutableList<Any?>?) =
        field(VH, "mUnmodifiedPayloads").set(holder, value)

    @JvmStatic fun offsetPosition(holder: LibraryRecyclerView.ViewHolder, offset: Int, applyToPreLayout: Boolean) {
        call(holder, VH, "offsetPosition", arrayOf(Int::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!), offset, applyToPreLayout)
    }

    @JvmStatic fun addFlags(holder: LibraryRecyclerView.ViewHolder, flags: Int) {
        call(holder, VH, "addFlags", arrayOf(Int::class.javaPrimitiveType!!), flags)
    }

    @JvmStatic fun isInvalid(holder: LibraryRecyclerView.ViewHolder): Boolean = call(holder, VH, "isInvalid", arrayOf()) as Boolean
    @JvmStatic fun isRemoved(holder: LibraryRecyclerView.ViewHolder): Boolean = call(holder, VH, "isRemoved", arrayOf()) as Boolean
}

/** The layout manager's item-change calls, with the RecyclerView they belong to. */
class LayoutCalls(private val view: LibraryRecyclerView) {
    private val layout get() = view.layoutManager!!
    fun onItemsAdded(start: Int, count: Int) = layout.onItemsAdded(view, start, count)
    fun onItemsRemoved(start: Int, count: Int) = layout.onItemsRemoved(view, start, count)
    fun onItemsUpdated(start: Int, count: Int) = layout.onItemsUpdated(view, start, count)
    /**
     * The item count is fixed at 1 here, while the library's LayoutManager.onItemsMoved takes the
     * count of moved items as its fourth argument.
     */
    fun onItemsMoved(from: Int, to: Int) = layout.onItemsMoved(view, from, to, 1)
}

/** RecyclerView's ChildHelper (package-private): its children and the hidden ones. */
class ChildCalls(private val helper: Any) {
    fun childCount(): Int = call(helper, helper.javaClass, "getChildCount", arrayOf()) as Int
    fun getChildAt(index: Int): View = call(helper, helper.javaClass, "getChildAt", arrayOf(Int::class.javaPrimitiveType!!), index) as View
    val hiddenViews: Any get() = field(helper.javaClass, "mHiddenViews").get(helper)!!
}

/** RecyclerView.State: whether the structure changed. */
class StateCalls(private val state: Any) {
    var structureChanged: Boolean
        get() = field(state.javaClass, "mStructureChanged").getBoolean(state)
        set(value) = field(state.javaClass, "mStructureChanged").setBoolean(state, value)
}

/** RecyclerView.Recycler: its cached holders, and recycling one of them. */
class RecyclerCalls(private val recycler: Any) {
    val cachedViews: Any get() = field(recycler.javaClass, "mCachedViews").get(recycler)!!
    fun recycleCachedViewAt(index: Int) {
        call(recycler, recycler.javaClass, "recycleCachedViewAt", arrayOf(Int::class.javaPrimitiveType!!), index)
    }
}
