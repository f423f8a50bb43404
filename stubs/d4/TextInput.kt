// Compose UI's text input values under their R8 names (Kotlin callers; ChatActionLambda): w_2
// TextFieldValue, p OffsetMapping; type aliases (their members in app/call/TextLayoutCalls.kt).
@file:Suppress("ClassName")

package d4

typealias w_2 = androidx.compose.ui.text.input.TextFieldValue
typealias p = androidx.compose.ui.text.input.OffsetMapping
