// Readable names of Compose unit classes under k4 (the constraint sizers' signatures).
package k4

typealias Constraints = androidx.compose.ui.unit.Constraints
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
