/*
 * Runs one deferred action per instance, chosen by the integer kind fixed at construction, with
 * target cast to the type that action needs. Most kinds make a single call on the target. A few
 * carry longer steps: the semantics and content-capture change checks, advancing a looping media
 * sequence, reporting a muxer timeout, resetting a bandwidth meter after a network change,
 * building and starting or stopping an audio switch, and finishing camera open-and-close steps.
 * Both fields are read-only, so all state the actions change lives in the targets.
 */
package app.tasks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.camera2.CameraDevice
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import app.audiodevices.LegacyDeviceScanner
import app.audiodevices.ModernDeviceScanner
import app.audiorouting.AudioRouteManager
import app.audiorouting.AudioSwitchCore
import app.audiorouting.LegacySwitch
import app.audiorouting.PreferredDeviceSwitch
import app.audiorouting.SwitchState
import app.bandwidth.MeterHandle
import app.call.AudioSwitchHolder
import app.call.DeviceChangeListener
import app.callbacks.ReceiverHolder
import app.camera.CameraHolder
import app.camera.CameraSession
import app.camera.CameraStates
import app.camera.FrameHolder
import app.capture.CaptureEvent
import app.capture.CaptureEventType
import app.capture.ContentCaptureHost
import app.collections.EntryMap
import app.effect.GlHolder
import app.effect.GlMarker
import app.effect.GlObjectsHolder
import app.effect.GlReleaser
import app.effect.GlRunner
import app.effect.GlTask
import app.effect.TraceLog
import app.lang.LazyValue
import app.logs.SwitchLogger
import app.media.BitmapHolder
import app.media.MuxerHolder
import app.media.MuxerState
import app.media.ProcessingError
import app.media.ReleaseHolder
import app.media.ResultBuilder
import app.media.RetryHolder
import app.media.SequenceItem
import app.mediautil.GlContext
import app.mediautil.PlatformInfo
import app.mediautil.RefHolder
import app.receivers.ReceiverCallback
import app.render.Renderer
import app.runtime.ChannelHolder
import app.runtime.ClosableResource
import app.runtime.ScopeEntry
import app.service.RegistryOwner
import app.snapshot.CallbackHolder
import app.state.RegistryHolder
import app.util.Checks
import app.util.CountryCodes
import app.views.ViewHolderHost
import app.work.NativeHelper
import java.util.Locale

/**
 * A target that does not match its kind makes the cast in run() throw ClassCastException, and any
 * kind outside 0 to 28 falls to the final FrameHolder branch.
 */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {

    /**
     * Builds the kind 22 task, which flushes the holder's processor; the marker argument only
     * selects this constructor.
     */
    constructor(target: GlObjectsHolder, @Suppress("UNUSED_PARAMETER") unused: GlMarker) : this(target, 22)

    override fun run() {
        when (kind) {
            0 -> {
                // Layout is measured before semantics are checked, each trace section is ended in
                // finally, and pending is cleared only when both steps return, so an exception
                // leaves it true.
                val holder = target as SemanticsHost
                Trace.beginSection("measureAndLayout")
                try { holder.owner.measureAndLayout(true) } finally { Trace.endSection() }
                Trace.beginSection("checkForSemanticsChanges")
                try { holder.checkForSemanticsChanges() } finally { Trace.endSection() }
                holder.pending = false
            }
            1 -> { (target as ClosableResource).close() }
            // closed is set before drain() runs.
            2 -> { (target as ChannelHolder).run { closed = true; drain() } }
            3 -> {
                // A null map means nothing is released; otherwise release() is called on every
                // entry.
                val map = (target as RegistryHolder).entries as EntryMap<*, *>?
                if (map != null) {
                    for (entry in map.values) {
                        (entry as ScopeEntry).release()
                    }
                }
            }
            4 -> {
                val manager = target as ContentCaptureHost
                // When capture is disabled nothing runs, so changeCheckScheduled is also left as
                // it was.
                val enabled = manager.isCaptureEnabled()
                val view = manager.view
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        view.measureAndLayout(true)
                        val previousIds = manager.previousIds
                        val elements = previousIds.elements
                        val metadata = previousIds.metadata
                        // The last metadata word is never scanned, and with fewer than two words
                        // lastGroup is negative and the scan is skipped.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var word = metadata[group]
                                // Each metadata word covers 8 slots; a control byte below 0x80 marks a used slot
                                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Groups before lastGroup scan 8 slots and lastGroup scans 7:
                                    // for group 2 and lastGroup 5, (2 - 5).inv() is 2, which
                                    // shifts to 0, giving 8; for group 5, 0.inv() is -1, which
                                    // shifts to 1, giving 7.
                                    val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slots) {
                                        if ((word and 0xffL) < 128L) {
                                            // group shl 3 is group times 8, so slot 3 of group 2
                                            // reads elements[19].
                                            val id = elements[(group shl 3) + slot]
                                            // An id from the previous pass that is missing from
                                            // the current nodes becomes a disappear event stamped
                                            // with lastEventTime, and a bounds update is offered
                                            // without suspending.
                                            if (!manager.currentNodes().contains(id)) {
                                                manager.bufferedEvents.add(
                                                    CaptureEvent(id, manager.lastEventTime, CaptureEventType.VIEW_DISAPPEAR, null))
                                                manager.boundsUpdates.trySend(Unit)
                                            }
                                        }
                                        // Shifting right by 8 brings the next slot's control byte
                                        // into the low byte.
                                        word = word shr 8
                                    }
                                    // Only the final, partial group scans fewer than 8 slots, so
                                    // this exits right after it.
                                    if (slots != 8) break
                                }
                                if (group == lastGroup) break
                                group++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            // sendAppearEvents runs before updateSnapshot, so it is given
                            // previousSemanticsRoot while that still holds the earlier tree.
                            manager.sendAppearEvents(view.semanticsOwner.rootNode(), manager.previousSemanticsRoot)
                        } finally { Trace.endSection() }
                        manager.updateSnapshot(manager.currentNodes())
                        manager.sendPendingEvents()
                        // The flag is cleared only after pending events are sent; an exception
                        // above leaves it set.
                        manager.changeCheckScheduled = false
                    } finally { Trace.endSection() }
                }
            }
            5 -> { (target as BitmapHolder).run {
                // A 16 by 16 bitmap filled with black is queued.
                val bmp = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)
                bmp.eraseColor(Color.BLACK)
                queueBitmap(bmp)
            } }
            6 -> { (target as ReleaseHolder).execute() }
            7 -> { (target as RetryHolder).run {
                try {
                    if (!holder.isReleased) {
                        holder.finishCurrent()
                        // The finished item's duration is added before its loader is released and
                        // replaced.
                        totalDurationUs += holder.currentDurationUs
                        holder.currentLoader.release()
                        holder.currentStarted = false
                        holder.currentIndex++
                        if (holder.currentIndex == holder.items.count) { holder.currentIndex = 0; holder.loopCount++ }
                        val item = holder.items.get(holder.currentIndex) as SequenceItem
                        // Looper.myLooper()!! requires a looper on this thread; without one the
                        // NullPointerException is caught below and reported as error 1000.
                        holder.currentLoader = holder.loaderFactory.createDelegate(
                            item, Looper.myLooper()!!, holder, holder.listenerHandle)
                        holder.currentLoader.start()
                    }
                } catch (e: RuntimeException) { holder.onError(ProcessingError.create(1000, e)) }
            } }
            // quitSafely lets messages already due run before the looper stops.
            8 -> { (target as HandlerThread).quitSafely() }
            9 -> { ((target as MuxerHolder).target as MuxerState).let { state ->
                val timeoutMs = state.timeoutMs
                // The trace summary is not collected while tracing is disabled
                TraceLog.events
                synchronized(TraceLog::class.java) {}
                val message = com.google.crypto.tink.shaded.protobuf.s0_2.h(timeoutMs,
                    "Abort: no output sample written in the last ",
                    " milliseconds. DebugTrace: \"Tracing disabled\"")
                val error = ProcessingError("Muxer error", IllegalStateException(message), 7002, 0)
                val pipeline = state.pipeline
                // With a pipeline the error goes to its listener; otherwise it goes to
                // errorListener together with a result built with no fields set.
                if (pipeline != null) {
                    pipeline.listener.onError(error)
                } else {
                    state.errorListener.onError(ResultBuilder().build(), error)
                }
            } }
            10 -> { (target as CallbackHolder).run { invalidated = true; dispatch() } }
            11 -> {
                // Same release loop as kind 3, over the owner's scopes.
                val map = (target as RegistryOwner).scopes as EntryMap<*, *>?
                if (map != null) {
                    for (entry in map.values) {
                        (entry as ScopeEntry).release()
                    }
                }
            }
            12 -> { (target as ViewHolderHost).view.let { v ->
                val parent = v.parent
                // Only a ViewGroup parent removes the view; a view with no parent or another kind
                // of parent is left as is.
                if (parent is ViewGroup) parent.removeView(v)
            } }
            13 -> { (target as ReceiverHolder).run {
                (host as Context).unregisterReceiver(payload as ReceiverCallback)
            } }
            14 -> { (target as ReceiverCallback).run {
                // The event is sent only while config.enabled is true.
                if (config.enabled) listener.owner.onEvent(3, false)
            } }
            15 -> { MaterialButton.a(target as MaterialButton) }
            16 -> { (target as CarouselLayoutManager).m0() }
            17 -> { (target as RefHolder).run {
                // meterRef can return null, and then the network change is ignored.
                val handle = meterRef.get() as MeterHandle?
                if (handle != null) {
                    val newNetwork = monitor.currentNetworkType()
                    val self = handle.meter
                    // The whole reset runs while holding the meter's monitor.
                    synchronized(self) {
                        val previousNetwork = self.networkType
                        // The meter is updated when no type is recorded yet (0) or resets are
                        // enabled, and only if the type changed or no country code is known; with
                        // resetOnNetworkChange false and a type already recorded, nothing happens.
                        if ((previousNetwork == 0 || self.resetOnNetworkChange)
                                && (previousNetwork != newNetwork || self.countryCode == null)) {
                            self.networkType = newNetwork
                            // Types 1, 0 and 8 record the new type but skip the estimate reset
                            // below.
                            if (newNetwork != 1 && newNetwork != 0 && newNetwork != 8) {
                                if (self.countryCode == null) {
                                    val ctx = self.context
                                    // Reads the static so that its class is initialized
                                    PlatformInfo.label
                                    // The country comes from the network ISO code and falls back
                                    // to the default locale's country when there is no context, no
                                    // service or an empty code.
                                    val telephony = if (ctx != null) ctx.getSystemService("phone") as TelephonyManager? else null
                                    val code = telephony?.networkCountryIso
                                    self.countryCode = if (code != null && !TextUtils.isEmpty(code)) {
                                        CountryCodes.normalize(code)
                                    } else {
                                        CountryCodes.normalize(Locale.getDefault().country)
                                    }
                                }
                                self.bitrateEstimate = self.initialBitrate(newNetwork)
                                val now = SystemClock.elapsedRealtime()
                                // Elapsed time since the sample start is reported only while
                                // streams are active; otherwise it is 0.
                                val elapsed = if (self.streamCount > 0) (now - self.sampleStartMs).toInt() else 0
                                // The pending sample is reported with the new estimate before
                                // every counter restarts from now.
                                self.notifySample(self.sampleBytes, elapsed, self.bitrateEstimate)
                                self.sampleStartMs = now
                                self.sampleBytes = 0L
                                self.totalBytes = 0L
                                self.totalElapsedMs = 0L
                                val window = self.sampleWindow
                                // The sample window is emptied and its order, index and weight
                                // reset, so samples from the old network no longer count.
                                window.entries.clear()
                                window.sortOrder = -1
                                window.nextIndex = 0
                                window.totalWeight = 0
                            }
                        }
                    }
                }
            } }
            18 -> { (target as AudioSwitchHolder).run {
                val delegate: AudioSwitchCore
                // API 31 and up gets a PreferredDeviceSwitch with a ModernDeviceScanner, older
                // levels a LegacySwitch with a LegacyDeviceScanner, both built from the same
                // listener, logger, devices and route manager.
                if (Build.VERSION.SDK_INT >= 31) {
                    val context = ctx
                    val listener = (focusListener as LazyValue<*>).value as AudioManager.OnAudioFocusChangeListener
                    // skipped overrides the device list; when it is null the shared lazy
                    // defaultDevices is used.
                    var devices = skipped
                    if (devices == null) {
                        devices = (AudioSwitchHolder.defaultDevices as LazyValue<*>).value as List<*>
                    }
                    val logger = SwitchLogger(0.toByte(), 18)
                    val manager = context.getSystemService("audio") as AudioManager
                    val routes = AudioRouteManager(context, logger, manager, listener)
                    val handler = Handler(Looper.getMainLooper())
                    val scanner = ModernDeviceScanner(manager, handler, logger)
                    delegate = PreferredDeviceSwitch(context, listener, scanner, logger, devices, routes, 0)
                } else {
                    val context = ctx
                    val listener = (focusListener as LazyValue<*>).value as AudioManager.OnAudioFocusChangeListener
                    var devices = skipped
                    if (devices == null) {
                        devices = (AudioSwitchHolder.defaultDevices as LazyValue<*>).value as List<*>
                    }
                    val logger = SwitchLogger(0.toByte(), 18)
                    val manager = context.getSystemService("audio") as AudioManager
                    val routes = AudioRouteManager(context, logger, manager, listener)
                    val handler = Handler(Looper.getMainLooper())
                    val scanner = LegacyDeviceScanner(manager, handler)
                    delegate = LegacySwitch(context, listener, scanner, logger, devices, routes, 0)
                }
                // Settings held on the holder are copied onto the new delegate and its route
                // manager before it starts.
                delegate.preferredSpeakerphoneOn = preferredSpeakerphoneOn
                val routes = delegate.routeManager
                routes.audioManagerEvents = audioManagerEvents
                routes.availableTypes = availableTypes
                routes.selectedDevice = selectedDevice
                routes.deviceListBuffer = deviceListBuffer
                // result is published before the listener is set and before the switch starts.
                result = delegate
                delegate.listener = (deviceListener as LazyValue<*>).value as DeviceChangeListener
                // Only a STOPPED switch is started; in any other state a redundant start is logged
                // instead.
                when (delegate.state) {
                    SwitchState.STOPPED -> {
                        delegate.deviceScanner.start(delegate)
                        delegate.state = SwitchState.STARTED
                    }
                    else -> {
                        delegate.logger.debug("AudioSwitch",
                            "Redundant start() invocation while already in the started or activated state")
                    }
                }
                // Devices are enumerated whether or not the start was redundant.
                delegate.enumerateDevices()
            } }
            // A null target makes this a no-op.
            19 -> { (target as AudioSwitchCore?)?.run {
                val scanner = deviceScanner
                when (state) {
                    SwitchState.STARTED -> {
                        scanner.stop()
                        listener = null
                        state = SwitchState.STOPPED
                    }
                    // An activated switch is first deactivated by releasing the device, restoring
                    // the saved audio mode, microphone mute and speakerphone, and abandoning audio
                    // focus, then stopped as in the STARTED case.
                    SwitchState.ACTIVATED -> {
                        if (state == SwitchState.ACTIVATED) {
                            releaseDevice()
                            val routes = routeManager
                            val audioManager = routes.audioManager
                            audioManager.mode = routes.savedMode
                            routes.audioManager.isMicrophoneMute = routes.savedMicMute
                            routes.setSpeakerphone(routes.savedSpeakerphone)
                            val request = routes.focusRequest
                            if (request != null) {
                                audioManager.abandonAudioFocusRequest(request)
                            }
                            // focusRequest is cleared even when it was already null.
                            routes.focusRequest = null
                            state = SwitchState.STARTED
                        }
                        scanner.stop()
                        listener = null
                        state = SwitchState.STOPPED
                    }
                    SwitchState.STOPPED -> {
                        logger.debug("AudioSwitch", "Redundant stop() invocation while already in the stopped state")
                    }
                    else -> {}
                }
            } }
            20 -> { (target as com.google.firebase.messaging.p).c() }
            21 -> { NativeHelper.runPending(target as NativeHelper) }
            22 -> { (target as GlObjectsHolder).processor.flush() }
            23 -> { (target as Renderer).refresh() }
            24 -> { (target as GlHolder).run { (executor as GlRunner).submit(GlTask(this, 4), true) } }
            25 -> { (target as GlReleaser).run {
                // Release failures are logged as a warning and not rethrown.
                try {
                    objectsProvider.release(GlContext.defaultDisplay())
                } catch (e: Exception) {
                    GlContext.warn("MultiInputVG", "Error releasing GlObjectsProvider", e)
                }
            } }
            26 -> { (target as CameraSession).run {
                // Both config-and-close flags are cleared before the state is examined.
                configAndCloseActive = false
                configAndClosePending = false
                debugLog("OpenCameraConfigAndClose is done, state: ${CameraStates.describe(state)}", null)
                when (CameraStates.ordinalOf(state)) {
                    // States 1 and 4 require no pending releases, failing checkState otherwise,
                    // and then finish closing.
                    1, 4 -> {
                        Checks.checkState(null, pendingReleases.isEmpty())
                        finishClose()
                    }
                    6 -> {
                        // Error code 0 retries the open; any other code logs the error name and
                        // asks the reopener to try again.
                        when (errorCode) {
                            0 -> tryOpen(false)
                            else -> {
                                debugLog("OpenCameraConfigAndClose in error: ${CameraSession.errorName(errorCode)}", null)
                                reopener.attemptReopen()
                            }
                        }
                    }
                    else -> {
                        debugLog("OpenCameraConfigAndClose finished while in state: ${CameraStates.describe(state)}", null)
                    }
                }
            } }
            27 -> { (target as CameraDevice).close() }
            28 -> { (target as CameraHolder).run {
                if (!cancelled) {
                    // Unless cancelled, the session must be in state 7 or 6, and a scheduled
                    // reopen is used in preference to a direct open attempt.
                    Checks.checkState(null, callback.session.state == 7 || callback.session.state == 6)
                    if (callback.isReopenScheduled()) callback.session.reopen(true) else callback.session.tryOpen(true)
                }
            } }
            else -> { (target as FrameHolder).run {
                // Pending frames are dispatched under lock, and clear runs even when dispatch
                // throws, so a failed batch is not dispatched again.
                synchronized(lock) {
                    if (pending.isNotEmpty()) {
                        try { dispatch(pending) } finally { pending.clear() }
                    }
                }
            } }
        }
    }
}
