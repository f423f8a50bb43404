/*
 * Suspends callers until the next frame is dispatched, then resumes each one with the value its
 * callback returns for that frame's nanosecond time. Waiters join pending under lock, and the
 * first waiter since the last frame runs block. dispatchFrame then swaps pending with spare and
 * resumes and clears the old queue. A packed counter holds the waiter count and a 4-bit frame
 * generation, which each cancel handler receives by reference. If block throws, that failure is
 * kept, and both the current waiters and all later ones fail with it.
 */
package app.callbacks

import androidx.lifecycle.s0_2
import app.layout.FrameQueue
import app.support.ReentrantLockHolder
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref

class FrameAwaiter(val block: s0_2) : ContextElement {

    val lock = Any()
    /**
     * pending gathers waiters for the coming frame, and spare is the empty queue swapped in at
     * dispatch.
     */
    var pending = FrameQueue()
    var spare = FrameQueue()
    // Low 27 bits count waiters, bits 27..30 hold the frame generation.
    val generation = ReentrantLockHolder(0)
    /**
     * Once block has thrown, failure stays set, and collect fails every caller with it.
     */
    var failure: Throwable? = null

    override suspend fun collect(callback: Function1<Long, Any?>): Any? = suspendCancellableCoroutine<Any?> { impl ->
        val holder = ContinuationHolder()
        holder.callback = callback
        holder.continuation = impl
        var shouldInvoke: Boolean
        val idxRef = Ref.IntRef().apply { element = -1 }
        synchronized(lock) {
            val savedFailure = failure
            if (savedFailure != null) {
                // A stored failure fails the caller at once, without queuing it or touching the
                // counter.
                impl.resumeWith(Result.failure(savedFailure))
                return@suspendCancellableCoroutine
            }
            // Example: at generation 2 with no waiters, next is (2 shl 27) + 1, so the count bits
            // read 1 and block runs; a second caller reads count 2 and does not.
            var previous: Int; var next: Int; do { previous = generation.get(); next = previous + 1 } while (!generation.compareAndSet(previous, next))
            // Only the first waiter of a frame triggers the block.
            shouldInvoke = (next and 0x07ffffff) == 1
            idxRef.element = next ushr 27 and 0xf
            pending.add(holder)
        }
        // The cancel handler gets the generation that was captured when the waiter was queued.
        impl.invokeOnCancellation(FrameCancelHandler(holder, this, idxRef, 0))
        if (shouldInvoke) {
            try {
                // block runs outside lock, so other callers can still queue while it executes.
                block.invoke()
            } catch (err: Throwable) {
                synchronized(lock) {
                    // Only the first failure is recorded. It fails every queued waiter, empties
                    // the queue and advances the generation with a zero count.
                    if (failure == null) {
                        failure = err
                        val count = pending.count
                        for (i in 0 until count) {
                            val entry = pending.items[i] as ContinuationHolder
                            entry.continuation?.let { resume -> resume.resumeWith(Result.failure(err)) }
                        }
                        pending.clear()
                        var incPrevious: Int; var incNext: Int; do { incPrevious = generation.get(); incNext = (incPrevious ushr 27 and 0xf) + 1 and 0xf shl 27 } while (!generation.compareAndSet(incPrevious, incNext))
                    }
                }
            }
        }
    }

    fun dispatchFrame(nanos: Long) {
        synchronized(lock) {
            val snapshot = pending
            pending = spare
            spare = snapshot
            // The count bits reset to zero and the generation wraps within 4 bits. For example,
            // generation 3 with 5 waiters becomes 4 shl 27, and generation 15 becomes 0.
            var flipPrevious: Int; var flipNext: Int; do { flipPrevious = generation.get(); flipNext = (flipPrevious ushr 27 and 0xf) + 1 and 0xf shl 27 } while (!generation.compareAndSet(flipPrevious, flipNext))
            val count = snapshot.count
            for (i in 0 until count) {
                val entry = snapshot.at(i) as ContinuationHolder
                val cb = entry.callback ?: continue
                val cont = entry.continuation ?: continue
                // A callback that throws fails only its own waiter, so the others still resume.
                // Entries with a null callback or continuation are skipped.
                cont.resumeWith(runCatching { cb.invoke(nanos) })
            }
            // Clearing the snapshot leaves it empty for when it becomes pending again at the next
            // dispatch.
            snapshot.clear()
        }
    }
}
