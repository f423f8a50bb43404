// Compose runtime's SourceInformation (a parsed composition frame) under its short name in app.util.
@file:Suppress("ClassName")

package app.util

typealias s7_2 = androidx.compose.runtime.tooling.SourceInformation
