// Compose UI's text input values under their R8 names (Kotlin callers; ChatActionLambda): w_2
// TextFieldValue (b its selection, packed as TextRange packs it: start in the high 32 bits), p
// OffsetMapping (r originalToTransformed); type aliases.
@file:Suppress("ClassName")

package d4

typealias w_2 = androidx.compose.ui.text.input.TextFieldValue
typealias p = androidx.compose.ui.text.input.OffsetMapping

val w_2.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

fun p.r(offset: Int): Int = originalToTransformed(offset)
