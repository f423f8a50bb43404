package app.ui2

import androidx.compose.ui.graphics.Color

/** A full screen's background (the send form and its result dialog). */
val ScreenBackgroundColor: Color get() = ThemeColors.background
