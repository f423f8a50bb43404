// Kotlin type alias of Compose's TextStyle under the re-homed name a Kotlin file imports.
package style

typealias TextStyle = androidx.compose.ui.text.TextStyle
