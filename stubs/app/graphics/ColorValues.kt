// Compose Color constants as R8 left them in one holder (app.graphics.ColorValues, v2.ColorValues),
// packed: defaultFill the icon paths' fill (material icons fill with Color.Black), backdrop the
// full-screen preview's background (Color.Black), recordTint the voice-record icon's fixed tint
// (Color.Red: a guess, the code shows no value).
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmField
    val defaultFill: Long = Color.Black.value.toLong()

    @JvmField
    val backdrop: Long = Color.Black.value.toLong()

    @JvmField
    val recordTint: Long = Color.Red.value.toLong()
}
