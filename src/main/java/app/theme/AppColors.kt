package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Another name of theme.AppColors: the build renames it to that class (build/aliases/app.txt), its
 * accent and primary to theme.AppColors' accentColor and primaryColor, so this body never runs.
 */
object AppColors {
    val accent: Color get() = Color.Unspecified
    val primary: Color get() = Color.Unspecified
    val indicator: Color get() = Color.Unspecified
    val dialogBackground: Color get() = Color.Unspecified
    val trackBackground: Color get() = Color.Unspecified
    val fieldBackground: Color get() = Color.Unspecified
    val cursor: Color get() = Color.Unspecified
    val background: Color get() = Color.Unspecified
}
