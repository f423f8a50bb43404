// Kotlin type alias of androidx.compose.ui.Modifier under the re-homed name Kotlin files import (Java
// callers see ui/Modifier.java, an alias declaration).
package ui

typealias Modifier = androidx.compose.ui.Modifier
