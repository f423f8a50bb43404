package app.viewcompat

import android.view.View

/** The window-insets controller of a view from API 30 (R8-merged, selected by kind). */
class WindowHolder(view: View, @JvmField val kind: Int) {
    @JvmField var view: View? = view
}
