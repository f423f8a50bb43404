// Compose UI's TextInputService (x_2) and ImeOptions (j_2) under their R8 names (Kotlin callers:
// ChatActionLambda); type aliases.
@file:Suppress("ClassName")

package d4

typealias x_2 = androidx.compose.ui.text.input.TextInputService
typealias j_2 = androidx.compose.ui.text.input.ImeOptions
