// Compose's TextAlign built from its raw value (1 Left ... 6 End) under the re-homed name a Kotlin
// file calls it by (the textAlign argument of a Text); hands on to text.TextAlign.
package style

fun KeyboardOptions(value: Int): androidx.compose.ui.text.style.TextAlign = text.TextAlign(value)
