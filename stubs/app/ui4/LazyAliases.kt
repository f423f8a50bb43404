// Kotlin type alias of foundation's LazyItemScope under the re-homed name Kotlin files import
// (values are the library's own).
package app.ui4

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope

/** LazyItemScope under R8's name in this package (the list items' receiver). */
typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
