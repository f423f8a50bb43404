// Compose UI layout types that Kotlin files name under app.layout (type aliases, nothing renamed):
// PackedSize IntSize (packedValue read through the ui-unit friend path), InsetsRulers
// WindowInsetsRulers.
package app.layout

typealias PackedSize = androidx.compose.ui.unit.IntSize
typealias InsetsRulers = androidx.compose.ui.layout.WindowInsetsRulers
