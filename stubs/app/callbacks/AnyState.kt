// Kotlin type alias: app.callbacks.i1_2 (MutableState) with any value, under the name the Kotlin
// files that write i1_2 without a type argument import it as.
package app.callbacks

typealias AnyState = i1_2<Any?>

typealias AnyValueState = d3_2<Any?>
