// Stand in for the insets dispatcher and its callbacks (an insets-aware overlay's) under the names
// HttpTransportBackend's insets listener uses: the last visible and stable insets, and the
// callbacks told of a change.
package overlay

import androidx.core.graphics.Insets

open class InsetsCallback {
    @JvmField
    var insets: Insets? = null

    @JvmField
    var stableInsets: Insets? = null

    open fun onInsetsChanged() {}
}

class InsetsDispatcher {
    @JvmField
    val callbacks: MutableList<InsetsCallback> = ArrayList()

    @JvmField
    var insets: Insets? = null

    @JvmField
    var stableInsets: Insets? = null
}
