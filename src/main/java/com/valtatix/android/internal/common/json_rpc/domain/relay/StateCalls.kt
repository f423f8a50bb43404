package com.valtatix.android.internal.common.json_rpc.domain.relay

/** MutableState.value written under its setter's name, as the relay lambda groups call it on their states. */
@Suppress("NOTHING_TO_INLINE")
internal inline fun <T> c2.i1_2<T>.setValue(value: T) {
    (this as androidx.compose.runtime.MutableState<T>).value = value
}
