package app.theme

import androidx.compose.ui.graphics.Color

/** The accent colour as a top-level value, the name the settings rows and chat screens read. */
val AccentColor: Color get() = theme.AppColors.Accent

/** The round backing of a list row's leading icon (the transfer-ownership row), as the members sheet's add row. */
val IconBackgroundColor: Color get() = theme.AppColors.muted

/** The highlight colour (the accent) of a chat placeholder row's own text. */
val HighlightColor: Color get() = theme.AppColors.Accent

/** The request rows' palette: the accent of their Add button. */
object Palette {
    val accent: Color get() = theme.AppColors.Accent
}

/** The profile form's save button colour (the accent). */
val BrandPrimary: Color get() = theme.AppColors.Accent

/** The profile form's cancel text colour. */
val TextSecondary: Color get() = theme.AppColors.textSecondary
