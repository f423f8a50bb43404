package io.livekit.uniffi

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job

/**
 * Maps the handles handed to Rust to the Kotlin objects behind them (callback interface
 * implementations, pending continuations, jobs). Kotlin-side handles are odd, so they never
 * collide with the even handles of Rust-side objects. The call sites name uniffi's
 * insert/get/clone/remove putHandle (or insert)/getHandle/cloneHandle/takeHandle.
 */
open class UniffiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = AtomicLong(1)

    val size: Int
        get() = map.size

    // Insert a new object into the handle map and get a handle for it
    fun putHandle(obj: T): Long {
        val handle = counter.getAndAdd(2)
        map.put(handle, obj)
        return handle
    }

    fun insert(obj: T): Long = putHandle(obj)

    // Clone a handle, creating a new one
    fun cloneHandle(handle: Long): Long {
        val obj = map.get(handle) ?: throw InternalException("UniffiHandleMap.clone: Invalid handle")
        return putHandle(obj)
    }

    // Get an object from the handle map
    fun getHandle(handle: Long): T {
        return map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")
    }

    // Remove an entry from the handlemap and get the Kotlin object back
    fun takeHandle(handle: Long): T {
        return map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
    }
}

/**
 * The continuations of Rust futures being polled, by the handle passed to the poll function.
 * The constructor argument is the decompiled call sites' default-arguments mask (ignored).
 */
class MultiTypeHolder(@Suppress("UNUSED_PARAMETER") defaultsMask: Int) :
    UniffiHandleMap<CancellableContinuation<Byte>>()

/**
 * The binding's shared handle maps: pending Rust-future continuations (the same map
 * UniffiRustCallHelper polls with) and the jobs of async callback methods still running.
 */
object HandleRegistries {
    val callErrorHandles: MultiTypeHolder
        get() = UniffiRustCallHelper.callErrorHandles

    val JobRegistry: UniffiHandleMap<Job> = UniffiHandleMap()
}
