// appcompat's menu presenter pieces under the re-homed names the app's files use: the presenter's
// menu and callback, and the presenter callback marker.
package widget

import menu.MenuCallback
import menu.SelectableItem

open class CollapsibleHost {
    @JvmField var menu: SelectableItem? = null
    @JvmField var listener: MenuCallback? = null
}

interface PresenterCallback
