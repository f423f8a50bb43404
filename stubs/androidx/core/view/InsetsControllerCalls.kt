// The constructors and light-bar calls of WindowInsetsControllerCompat's package-private impls, for
// their stand-ins (insets.InsetsControllerApi/30/35, windowing.InsetsControllerBase): the library
// classes are package-private, so the calls go through this object in their package. The app's
// copies take no WindowInsetsControllerCompat (only its change listeners, which nothing adds, read
// it): no owner here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.core.view

import android.view.Window

object InsetsControllerCalls {
    private val noOwner: WindowInsetsControllerCompat? get() = null

    fun impl26(window: Window, keyboard: SoftwareKeyboardControllerCompat): Any =
        WindowInsetsControllerCompat.Impl26(window, keyboard)

    fun impl30(window: Window, keyboard: SoftwareKeyboardControllerCompat): Any =
        WindowInsetsControllerCompat.Impl30(window, noOwner, keyboard)

    fun impl35(window: Window, keyboard: SoftwareKeyboardControllerCompat): Any =
        WindowInsetsControllerCompat.Impl35(window, noOwner, keyboard)

    fun setLightStatusBars(impl: Any, light: Boolean) {
        (impl as WindowInsetsControllerCompat.Impl).setAppearanceLightStatusBars(light)
    }

    fun setLightNavigationBars(impl: Any, light: Boolean) {
        (impl as WindowInsetsControllerCompat.Impl).setAppearanceLightNavigationBars(light)
    }
}
