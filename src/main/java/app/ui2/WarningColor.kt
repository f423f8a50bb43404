package app.ui2

import androidx.compose.ui.graphics.Color

/** The warning colour of notes under forms (amber; day and night shades from ThemeColors.warning()). */
val WarningColor: Color get() = Color(ThemeColors.warning().toULong())
