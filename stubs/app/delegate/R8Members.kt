// Stand-ins for library members that app/delegate/DelegateWrapper.kt reads under their R8 names on
// the served CoordinatorLayout (Y0 mLastInsets, Z0 mDrawStatusBarBackground; RecyclerView's are
// in recycler.RecyclerBridge). They are private there: each reads or writes the library's own field
// by reflection.
@file:Suppress("ObjectPropertyName")

package app.delegate

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import insets.WindowInsets

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

internal var CoordinatorLayout.Y0: WindowInsets?
    get() = (field(CoordinatorLayout::class.java, "mLastInsets").get(this) as WindowInsetsCompat?)?.let { WindowInsets(it) }
    set(value) = field(CoordinatorLayout::class.java, "mLastInsets").set(this, value?.compat)

internal var CoordinatorLayout.Z0: Boolean
    get() = field(CoordinatorLayout::class.java, "mDrawStatusBarBackground").getBoolean(this)
    set(value) = field(CoordinatorLayout::class.java, "mDrawStatusBarBackground").setBoolean(this, value)
