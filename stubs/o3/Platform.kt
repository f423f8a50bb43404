// Compose UI platform types that Kotlin files name under o3's short names (no member renamed):
// c2_2 SoftwareKeyboardController.
@file:Suppress("ClassName")

package o3

typealias c2_2 = androidx.compose.ui.platform.SoftwareKeyboardController
