// Kotlin type aliases of androidx.compose.ui.graphics classes under the re-homed names Kotlin files
// import (values are the library's own).
package graphics

typealias Shape = androidx.compose.ui.graphics.Shape
typealias SolidColor = androidx.compose.ui.graphics.SolidColor
