// Kotlin type alias of foundation's LazyItemScope under the re-homed name Kotlin files import.
package lazylist

typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
