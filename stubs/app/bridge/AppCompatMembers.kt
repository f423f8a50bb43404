// appcompat's and androidx.core's package-private menu fields (served) under the R8 names the app's
// files read: ActionMenuView's item listener (k1), builder callback (f1) and presenter (e1),
// Toolbar's menu view (e) and menu host (r1), the host's providers. Read by reflection from the
// library's own objects.
package app.bridge

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHostHelper
import app.menu.MenuCallback
import app.menu.MenuData

private fun readField(owner: Class<*>, receiver: Any, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(receiver)

internal val ActionMenuView.k1: Any? get() = readField(ActionMenuView::class.java, this, "mOnMenuItemClickListener")

internal val ActionMenuView.f1: MenuCallback?
    get() = (readField(ActionMenuView::class.java, this, "mMenuBuilderCallback") as MenuBuilder.Callback?)?.let { callback ->
        object : MenuCallback {
            override fun updateMenu(l: MenuData) = callback.onMenuModeChange(l)
        }
    }

internal val ActionMenuView.e1: OverflowState?
    get() = readField(ActionMenuView::class.java, this, "mPresenter")?.let { OverflowState(it) }

internal val Toolbar.e: ActionMenuView get() = readField(Toolbar::class.java, this, "mMenuView") as ActionMenuView

internal val Toolbar.r1: MenuHostHelper get() = readField(Toolbar::class.java, this, "mMenuHostHelper") as MenuHostHelper

internal val MenuHostHelper.providers: Any? get() = readField(MenuHostHelper::class.java, this, "mMenuProviders")

/** An action menu presenter (package-private in appcompat) as the files ask it: is its overflow menu showing. */
class OverflowState(private val presenter: Any) {
    fun isOverflowShowing(): Boolean = presenter.javaClass.getMethod("isOverflowMenuShowing").invoke(presenter) as Boolean
}
