// Stand-in for the material-icons cache GroupRowContent reads as its rows' trailing icon: nothing
// tells the vector, so vector() builds once a plain placeholder (a right-pointing triangle) through
// the real ImageVector builder (app.ui3.placeholderIcon).
package graphics

import androidx.compose.ui.graphics.vector.ImageVector
import app.ui3.placeholderIcon

object TrailingIcon {
    private val icon by lazy { placeholderIcon("TrailingIcon", 3, 0f, 0xFF546E7A) }

    @JvmStatic
    fun vector(): ImageVector = icon
}
