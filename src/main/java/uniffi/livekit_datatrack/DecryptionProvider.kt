package uniffi.livekit_datatrack

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The `livekit_datatrack` crate's decryption callback interface, implemented in Kotlin and handed
 * to a RemoteDataTrackManager. Its methods are not named by the tree, so none are declared here.
 */
interface DecryptionProvider

/**
 * Lowers a DecryptionProvider to the handle Rust holds (odd handles, kept in this crate's handle
 * map) and lifts a handle back.
 */
object FfiConverterTypeDecryptionProvider {
    private val handles = ConcurrentHashMap<Long, DecryptionProvider>()
    private val counter = AtomicLong(1)

    fun lower(value: DecryptionProvider): Long {
        val handle = counter.getAndAdd(2)
        handles[handle] = value
        return handle
    }

    fun lift(value: Long): DecryptionProvider =
        handles[value] ?: throw IllegalStateException("DecryptionProvider: invalid handle $value")
}
