// Kotlin type aliases of androidx.compose.ui.Modifier and its Companion (the empty Modifier) under
// the re-homed names Kotlin files import.
package modifiers

typealias Modifier = androidx.compose.ui.Modifier
typealias EmptyModifier = androidx.compose.ui.Modifier.Companion
