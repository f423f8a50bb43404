// Kotlin type alias of foundation's LazyGridItemScope under the re-homed name Kotlin files import.
package lazygrid

typealias GridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
