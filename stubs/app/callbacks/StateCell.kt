// Kotlin type alias: a Compose state cell holding any value (androidx.compose.runtime.MutableState<*>),
// under the name DelayedRefresher imports it by; the Compose library's own type.
package app.callbacks

typealias StateCell = androidx.compose.runtime.MutableState<*>
