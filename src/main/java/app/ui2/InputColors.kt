package app.ui2

import androidx.compose.ui.graphics.Color

/** The theme's accent as the conversation's input bar (`RequestScreenContent`) reads it: [ThemeColors.Primary]. */
val AccentColor: Color get() = ThemeColors.Primary

/** The theme's primary colour as the conversation's input bar reads it: [ThemeColors.Primary]. */
val PrimaryColor: Color get() = ThemeColors.Primary
