// Stand-in for androidx.core's package-private WindowInsetsControllerCompat.Impl, the base of the
// controllers in insets/: it holds the library's impl and hands the light-bar calls on to its
// setAppearanceLightStatusBars and setAppearanceLightNavigationBars (through
// androidx.core.view.InsetsControllerCalls, in the library's package).
package windowing

import androidx.core.view.InsetsControllerCalls

abstract class InsetsControllerBase(private val impl: Any) {
    fun setLightStatusBars(light: Boolean) = InsetsControllerCalls.setLightStatusBars(impl, light)

    fun setLightNavigationBars(light: Boolean) = InsetsControllerCalls.setLightNavigationBars(impl, light)
}
