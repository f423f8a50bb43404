// Compose graphics types that Kotlin files name under app.graphics (type aliases, nothing renamed):
// Brush; OutlineHolder Outline.Generic (its path), OutlinePath Path (the border lambdas draw them).
package app.graphics

typealias Brush = androidx.compose.ui.graphics.Brush
typealias OutlineHolder = androidx.compose.ui.graphics.Outline.Generic
typealias OutlinePath = androidx.compose.ui.graphics.Path
