// appcompat's MenuBuilder.Callback, item half (onMenuItemSelected), under the re-homed name the
// app's files implement; see app.menu.MenuCallback.
package app.widget

import android.view.MenuItem
import app.menu.MenuData

interface MenuItemHandler {
    fun handleMenuItem(l: MenuData, item: MenuItem): Boolean
}
