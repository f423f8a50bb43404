package theme

import androidx.compose.ui.graphics.Color

// The palette's colours as top-level values, the names the send form and key import read.

val Accent: Color get() = AppColors.Accent

val CardBackground: Color get() = AppColors.Card

/** The key import's notice (its box and icon): the palette's light blue. */
val InfoTint: Color get() = AppColors.highlight

/** A disabled button's container (the key import's continue button): the field background. */
val ButtonDisabled: Color get() = AppColors.fieldBackground

/** The dialogs' container colour (the dApp browser's): the palette's card. */
fun dialogBackground(): Color = AppColors.dialogBackground
