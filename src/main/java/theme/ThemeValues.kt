package theme

import androidx.compose.ui.graphics.Color

// The palette's colours as top-level values, the names the send form and key import read.

val Accent: Color get() = AppColors.Accent

val CardBackground: Color get() = AppColors.Card
