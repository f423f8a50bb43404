// Kotlin type alias of Compose's TextStyle under the re-homed names Kotlin files import, and
// TextAlign(value) as the files build it from its raw value (1 Left ... 6 End, the library's order).
package text

typealias TextStyle = androidx.compose.ui.text.TextStyle

fun TextAlign(value: Int): androidx.compose.ui.text.style.TextAlign =
    androidx.compose.ui.text.style.TextAlign.values()[value - 1]

typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
