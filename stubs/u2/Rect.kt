// Compose UI's Rect under its R8 name (Kotlin callers: ChatActionLambda, the bring-into-view
// registry); a type alias.
@file:Suppress("ClassName")

package u2

typealias c_2 = androidx.compose.ui.geometry.Rect
