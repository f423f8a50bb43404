// Kotlin type alias of Compose animation's AnimatedVisibilityScope under the re-homed name a Kotlin
// file imports (the scope of an AnimatedVisibility's content).
package animation

typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
