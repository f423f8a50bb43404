// appcompat's MenuBuilder.Callback, mode-change half, under the re-homed name the app's files
// implement (the item half is app.widget.MenuItemHandler; one class can't alias both), and
// MenuBuilder itself (served) as MenuData.
package app.menu

typealias MenuData = androidx.appcompat.view.menu.MenuBuilder

interface MenuCallback {
    fun updateMenu(l: MenuData)
}
