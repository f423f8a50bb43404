// Stand-in for the left-out app/util/PersonRemoveIcons.java (a re-homed copy of material-icons'
// PersonRemove merged with foundation's LazyColumn) under the name the chat menu's remove item
// calls: createPersonRemoveIcon hands on to material-icons-extended's Icons.Filled.PersonRemove.
package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonRemove
import androidx.compose.ui.graphics.vector.ImageVector

object PersonRemoveIcons {
    @JvmStatic
    fun createPersonRemoveIcon(): ImageVector = Icons.Filled.PersonRemove
}
