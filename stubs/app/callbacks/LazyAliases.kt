// Kotlin type alias of foundation's LazyItemScope under the re-homed name a Kotlin file imports.
package app.callbacks

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
