package uniffi.livekit_net

import com.sun.jna.Callback

/**
 * Rust calls it when it drops its last reference to a Kotlin callback object.
 */
internal interface UniffiCallbackInterfaceFree : Callback {
    fun callback(`handle`: Long)
}

/**
 * Rust calls it when it clones its reference to a Kotlin callback object; answers the new handle.
 */
internal interface UniffiCallbackInterfaceClone : Callback {
    fun callback(`handle`: Long): Long
}
