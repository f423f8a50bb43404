/*
 * Wraps a native remote data track manager handle and forwards incoming packets, join responses,
 * participant updates and subscriber handles to it. The constructor gets the handle from a native
 * constructor and registers a cleaner action for it. Every method then runs the same guard:
 * atomically bump callCounter, call the native function on a freshly cloned pointer, check the
 * returned status, and drop the count again in a finally block. close() gives up the open
 * reference once, so the handle is cleaned by whichever of close() or the last in-flight call
 * brings the counter to zero, and later calls throw IllegalStateException.
 */
package io.livekit.uniffi

import app.call.CallbackException
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import ui.CleanableHandle
import ui.CleanupAction
import ui.RemoteDataTrackManagerDelegate
import ui.RustErrorLifterHolder
import ui.UniffiObject
import uniffi.livekit_common.FfiConverterByteArray
import uniffi.livekit_datatrack.DecryptionProvider

class RemoteDataTrackManager(delegate: RemoteDataTrackManagerDelegate, 
    pendingEvent: DecryptionProvider) :
    AutoCloseable, UniffiObject
{

    // Set by close(); its compareAndSet makes repeated close() calls give up the open reference
    // only once.
    val wasDestroyed: AtomicBoolean

    // One reference held while open plus one per call in flight; the handle is released when it reaches zero
    val callCounter: AtomicLong

    // Native handle from the constructor; methods never pass it directly but use a clone from
    // uniffiClonePointer().
    val pointer: Long

    // clean() is called by close() or by the last finishing method call, whichever takes
    // callCounter to zero.
    val cleanable: CleanableHandle?

    init {
        val callStatus = UniffiRustCallStatus()
        // A delegate of the Impl type supplies a cloned handle of its own; any other delegate is
        // stored in the handle map and the map's handle is passed instead.
        val newPointer = UniffiLib.lib.uniffi_livekit_uniffi_fn_constructor_remotedatatrackmanager_new(
            if (delegate is RemoteDataTrackManagerDelegateImpl) delegate.uniffiCloneHandle()
            else RemoteDataTrackManagerDelegateHandles.handleMap.insert(delegate),
            FfiConverterHelper.lowerWith(AuthOutcome.type, pendingEvent), callStatus
        )
        // The fields below are assigned only after this status check returns.
        RustCallStatusChecker.check(PendingEvent.holder, callStatus)
        wasDestroyed = AtomicBoolean(false)
        // Starts at 1 for the open reference held until close().
        callCounter = AtomicLong(1L)
        pointer = newPointer
        cleanable = UniffiLib.cleaner().register(this, CleanupAction(2, pointer))
    }

    // Asks the native side for a second handle to the same object, which each method passes
    // instead of pointer.
    fun uniffiClonePointer(): Long {
        val pointer = this.pointer
        // A zero pointer is rejected here before any native call.
        if (pointer == 0L) {
            throw CallbackException("uniffiCloneHandle() called on NoHandle object", 17)
        }
        val callStatus = UniffiRustCallStatus()
        val clonedPointer = UniffiLib.lib.uniffi_livekit_uniffi_fn_clone_remotedatatrackmanager(pointer, callStatus)
        RustCallStatusChecker.check(PendingEvent.holder, callStatus)
        return clonedPointer
    }

    @Synchronized
    override fun close() {
        // Only the first close() gets past compareAndSet. With no calls in flight the counter goes
        // 1 to 0 and the handle is cleaned here; with two calls in flight it goes 3 to 2 and the
        // second call to finish cleans it.
        if (wasDestroyed.compareAndSet(false, true) && callCounter.decrementAndGet() == 0L) {
            cleanable?.clean()
        }
    }

    fun `handlePacketReceived`(`packet`: kotlin.ByteArray) {
        val cleanable = this.cleanable
        // A failed compareAndSet means another thread changed the counter, so the loop re-reads it
        // and tries again.
        while (true) {
            val count = callCounter.get()
            // Zero means close() and every in-flight call have finished and the handle was already
            // cleaned.
            if (count == 0L) {
                throw IllegalStateException(RemoteDataTrackManager::class.java.simpleName + " object has already been destroyed")
            }
            // Incrementing Long.MAX_VALUE would overflow, so the loop exits to the overflow error
            // below.
            if (count == Long.MAX_VALUE) {
                break
            }
            // The extra count keeps the handle alive during the native call even if close() runs
            // at the same time.
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val clonedPointer = uniffiClonePointer()
                    val uniffiRustCallStatus = UniffiRustCallStatus()
                    UniffiLib.lib.uniffi_livekit_uniffi_fn_method_remotedatatrackmanager_handle_packet_received(
                        clonedPointer,
                        FfiConverterByteArray.lower(`packet`), uniffiRustCallStatus)
                    RustCallStatusChecker.check(PendingEvent.holder, uniffiRustCallStatus)
                } finally {
                    // Runs even when the native call or status check throws, so a failing call
                    // still returns its count; if close() already ran, the last call to finish
                    // cleans the handle.
                    if (callCounter.decrementAndGet() == 0L) {
                        cleanable?.clean()
                    }
                }
                // Returns after the first successful increment; only the overflow case reaches the
                // throw after the loop.
                return
            }
        }
        throw IllegalStateException(RemoteDataTrackManager::class.java.simpleName + " call counter would overflow")
    }
    
    
    // Same counter guard as handlePacketReceived; the response bytes are lowered with
    // ParsedTransaction.type.
    fun `handleSfuJoinResponse`(`response`: kotlin.ByteArray) {
        val cleanable = this.cleanable
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException(RemoteDataTrackManager::class.java.simpleName + " object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val clonedPointer = uniffiClonePointer()
                    val uniffiRustCallStatus = UniffiRustCallStatus()
                    UniffiLib.lib.uniffi_livekit_uniffi_fn_method_remotedatatrackmanager_handle_sfu_join_response(
                        clonedPointer,
                        FfiConverterHelper.lowerWith(ParsedTransaction.type, `response`), uniffiRustCallStatus)
                    // Status is checked with RustErrorLifterHolder.lifter here, not the
                    // PendingEvent.holder used by handlePacketReceived.
                    RustCallStatusChecker.check(RustErrorLifterHolder.lifter, uniffiRustCallStatus)
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        cleanable?.clean()
                    }
                }
                return
            }
        }
        throw IllegalStateException(RemoteDataTrackManager::class.java.simpleName + " call counter would overflow")
    }
    
    
    // Same counter guard; res is lowered first, then the identity is encoded into its own
    // RustBuffer.
    fun `handleSfuParticipantUpdate`(`localParticipantIdentity`: kotlin.String, `res`: kotlin.ByteArray) {
        val cleanable = this.cleanable
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException(RemoteDataTrackManager::class.java.simpleName + " object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val clonedPointer = uniffiClonePointer()
                    val uniffiRustCallStatus = UniffiRustCallStatus()
                    val resBuffer = FfiConverterHelper.lowerWith(ParsedTransaction.type, `res`)
                    // Encode the identity as UTF-8, rejecting malformed input
                    val encoder = Charsets.UTF_8.newEncoder()
                    encoder.onMalformedInput(CodingErrorAction.REPORT)
                    // With onMalformedInput set to REPORT, encode throws CharacterCodingException
                    // for input such as an unpaired surrogate.
                    val encoded = encoder.encode(CharBuffer.wrap(`localParticipantIdentity`))
                    // Sized from the encoded byte count, not the string length: "héllo" has 5
                    // chars but encodes to 6 bytes, so 6 bytes are allocated.
                    val identityBuffer = RustBuffer.Companion.alloc(encoded.limit().toLong())
                    // Copies from position 0 up to limit, filling the buffer exactly.
                    identityBuffer.asByteBuffer()!!.put(encoded)
                    UniffiLib.lib.uniffi_livekit_uniffi_fn_method_remotedatatrackmanager_handle_sfu_participant_update(
                        clonedPointer,
                        resBuffer,
                        identityBuffer, uniffiRustCallStatus)
                    RustCallStatusChecker.check(RustErrorLifterHolder.lifter, uniffiRustCallStatus)
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        cleanable?.clean()
                    }
                }
                return
            }
        }
        throw IllegalStateException(RemoteDataTrackManager::class.java.simpleName + " call counter would overflow")
    }
    
    
    // Same guard and error check as handleSfuJoinResponse, passing only the lowered res bytes.
    fun `handleSubscriberHandles`(`res`: kotlin.ByteArray) {
        val cleanable = this.cleanable
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException(RemoteDataTrackManager::class.java.simpleName + " object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val clonedPointer = uniffiClonePointer()
                    val uniffiRustCallStatus = UniffiRustCallStatus()
                    UniffiLib.lib.uniffi_livekit_uniffi_fn_method_remotedatatrackmanager_handle_subscriber_handles(
                        clonedPointer,
                        FfiConverterHelper.lowerWith(ParsedTransaction.type, `res`), uniffiRustCallStatus)
                    RustCallStatusChecker.check(RustErrorLifterHolder.lifter, uniffiRustCallStatus)
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        cleanable?.clean()
                    }
                }
                return
            }
        }
        throw IllegalStateException(RemoteDataTrackManager::class.java.simpleName + " call counter would overflow")
    }
    
    
    // Sends only the cloned handle; same counter guard, with the status checked against
    // PendingEvent.holder.
    fun `resendSubscriptionUpdates`() {
        val cleanable = this.cleanable
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException(RemoteDataTrackManager::class.java.simpleName + " object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val clonedPointer = uniffiClonePointer()
                    val uniffiRustCallStatus = UniffiRustCallStatus()
                    UniffiLib.lib.uniffi_livekit_uniffi_fn_method_remotedatatrackmanager_resend_subscription_updates(
                        clonedPointer,uniffiRustCallStatus)
                    RustCallStatusChecker.check(PendingEvent.holder, uniffiRustCallStatus)
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        cleanable?.clean()
                    }
                }
                return
            }
        }
        throw IllegalStateException(RemoteDataTrackManager::class.java.simpleName + " call counter would overflow")
    }
    
    
}
