// A toast-like overlay (a view library's) under the re-homed name the app's files use: its handler,
// the runnable that hides it and its text view.
package overlay

import android.os.Handler
import android.os.Looper
import android.widget.TextView

open class ToastHost {
    @JvmField val messageHandler = Handler(Looper.getMainLooper())
    @JvmField var hideRunnable: Runnable = Runnable { textView?.text = null }
    @JvmField var textView: TextView? = null
}
