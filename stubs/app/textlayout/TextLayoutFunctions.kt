// TextAlignment(value): Compose's TextAlign from its raw value, as a Kotlin file builds it (see
// text.TextAlign).
package app.textlayout

fun TextAlignment(value: Int): androidx.compose.ui.text.style.TextAlign = text.TextAlign(value)
