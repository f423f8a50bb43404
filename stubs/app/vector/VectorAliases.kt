// Kotlin type aliases of Compose's PathBuilder and PathNodes under the app.vector names Kotlin files
// import (values are the library's own; VectorBuilder is an alias declaration in VectorBuilder.java).
package app.vector

typealias PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder
typealias PathMoveTo = androidx.compose.ui.graphics.vector.PathNode.MoveTo
typealias PathRelativeMoveTo = androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
typealias PathRelativeArcTo = androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
