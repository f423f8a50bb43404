package app.ui2

import androidx.compose.ui.graphics.Color

/** The brand colour of filled buttons and selected radio buttons (the accent). */
val BrandColor: Color get() = ThemeColors.Primary
