// Stand-in for androidx.core's SoftwareKeyboardControllerCompat under the name ToggleAction builds it
// by: the library's keyboard controller over the view, for the window insets controllers of insets/.
package viewsupport

import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat

class ViewHandle(view: View) {
    val controller = SoftwareKeyboardControllerCompat(view)
}
