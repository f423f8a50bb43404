// androidx.core's OnApplyWindowInsetsListener under the re-homed name the app's files implement.
package insets

import android.view.View

interface InsetsListener {
    fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets
}
