// Stands in for the Runnable (kind 1) that asks the input method to show the soft keyboard for a
// focused view, under the re-homed name MultiAdapter posts (androidx.core's SoftwareKeyboardController).
package app.keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ShowKeyboardTask(private val view: View, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }
}
