// Kotlin type aliases of androidx.compose.ui classes under the re-homed names Kotlin files import
// (Java callers see ui/Modifier.java, an alias declaration; values are the library's own).
package ui

typealias Modifier = androidx.compose.ui.Modifier
typealias UiModifier = androidx.compose.ui.Modifier
typealias ModifierElement = androidx.compose.ui.Modifier.Element
typealias EmptyModifier = androidx.compose.ui.Modifier.Companion
typealias BoxAlignment = androidx.compose.ui.Alignment
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical
