// MutableState.value read and written under its getter's and setter's names, as the lowered files
// of app.wallet.ui2 call it on the alias c2.i1_2 (Kotlin has no member of that name to call).
package app.wallet.ui2

@Suppress("NOTHING_TO_INLINE")
inline fun c2.i1_2<*>.getValue(): Any? = (this as androidx.compose.runtime.MutableState<*>).value

@Suppress("NOTHING_TO_INLINE")
inline fun <T> c2.i1_2<T>.setValue(value: T) {
    (this as androidx.compose.runtime.MutableState<T>).value = value
}
