// Kotlin type alias of foundation-layout's PaddingValues under the re-homed name a Kotlin file
// imports (a Scaffold's content padding).
package sizing

typealias Padding = androidx.compose.foundation.layout.PaddingValues
