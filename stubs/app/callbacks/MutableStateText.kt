// A Compose text state under the name ActionDispatcher casts to: MutableState<String> (alias).
package app.callbacks

typealias MutableStateText = androidx.compose.runtime.MutableState<String>
