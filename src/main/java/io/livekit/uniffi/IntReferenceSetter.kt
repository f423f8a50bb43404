/*
 * Writes any Number into the wrapped JNA IntByReference, converting it with toInt() first.
 */
package io.livekit.uniffi

import com.sun.jna.ptr.IntByReference

class IntReferenceSetter(val reference: IntByReference): (Number) -> Unit {
    override fun invoke(value: Number) {
        reference.setValue(value.toInt())
    }
}
