// Kotlin type aliases of androidx.compose.ui.graphics classes under the re-homed names Kotlin files
// import (values are the library's own).
package graphics

typealias Shape = androidx.compose.ui.graphics.Shape
typealias SolidColor = androidx.compose.ui.graphics.SolidColor
typealias PackedColor = androidx.compose.ui.graphics.Color
typealias PackedOffset = androidx.compose.ui.geometry.Offset

/** The packed form of an Offset (x, y), as `Offset(packed)` takes it back. */
fun packOffset(x: Float, y: Float): Long = androidx.compose.ui.geometry.Offset(x, y).packedValue
