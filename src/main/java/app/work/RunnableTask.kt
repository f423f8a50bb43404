/*
 * Dispatches run() on kind to one of several unrelated jobs, and kinds outside 0 to 5 do nothing.
 * Building a task from an AppLog always selects kind 4.
 */
package app.work

import android.os.Build

import androidx.lifecycle.k0_2

import app.chat.AppLog

import appstate.LifecycleEvent

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.trustwallet.core.GenericPhantomReference

import kotlinx.coroutines.debug.internal.DebugProbesImpl

import platform.ComposeHostView
import platform.DebugFlags

/** Runnable whose work is chosen by [kind]. */
class RunnableTask(@JvmField val kind: Int) : Runnable {

    constructor(log: AppLog) : this(4)

    override fun run() {
        when (kind) {
            0 -> {
                AlarmManagerSchedulerBroadcastReceiver.a
            }
            1 -> try {
                // Runs the cleanup of every reference the garbage collector enqueues
                while (true) {
                    // Each pass takes one reference from d, invokes its b with its a, then removes
                    // it from c. Only an InterruptedException ends the loop.
                    val reference = GenericPhantomReference.d.remove() as GenericPhantomReference
                    @Suppress("UNCHECKED_CAST")
                    (reference.b as (Any?) -> Unit).invoke(reference.a)
                    GenericPhantomReference.c.remove(reference)
                }
            } catch (e: InterruptedException) {
                // Sets the interrupt flag again so callers up the stack still see the
                // interruption.
                Thread.currentThread().interrupt()
            }
            2 -> DebugProbesImpl.b()
            3 -> {
                val views = ComposeHostView.hostViews
                synchronized(views) {
                    // Below API 30, each view's showLayoutBounds is refreshed from DebugFlags, and
                    // its layers are invalidated only when the flag changed. From API 30 on, every
                    // view's layers are invalidated unconditionally.
                    if (Build.VERSION.SDK_INT < 30) {
                        val content = views.content
                        val size = views.size
                        for (i in 0 until size) {
                            val view = content[i] as ComposeHostView
                            val showLayoutBounds = view.showLayoutBounds
                            view.showLayoutBounds = DebugFlags.isLayoutBoundsEnabled()
                            if (showLayoutBounds != view.showLayoutBounds) {
                                ComposeHostView.invalidateLayers(view.root)
                            }
                        }
                    } else {
                        val content = views.content
                        val size = views.size
                        for (i in 0 until size) {
                            ComposeHostView.invalidateLayers((content[i] as ComposeHostView).root)
                        }
                    }
                }
            }
            4 -> {
                AppLog.pending.set(false)
                AppLog.runPending()
            }
            5 -> k0_2.Q0.N0.a(LifecycleEvent())
            else -> {}
        }
    }
}
