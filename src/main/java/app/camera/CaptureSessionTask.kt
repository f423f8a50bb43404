/*
 * Packs four unrelated callbacks into one class. Each method casts the four generic fields to its
 * own types, so an instance only works for the callback its constructor arguments were laid out
 * for, and any other layout fails with ClassCastException. createTrackInfos turns a group of video
 * formats into candidates flagged by whether they fit the viewport. apply starts opening a capture
 * session and builds a second instance whose fields match the casts in onConfigure. onConfigure
 * swaps the held surfaces and asks the device to create the session. onFrameCryptionStateChanged
 * turns encryption state changes into events.
 */
package app.camera

import android.graphics.Point
import android.hardware.camera2.CameraDevice

import app.call.CallConnection

import async.ObservableFuture

import collect.ListFactory
import collect.ReadOnlyList

import compat.SessionCreator

import completion.FutureCompleter
import completion.FutureResolver

import device.CameraDeviceHolder

import e2ee.E2eeManager

import events.E2eeStateEvent

import futures.AsyncTransform
import futures.FailedFuture
import futures.FutureCallbackRunner
import futures.FutureUtil

import handlers.ProxyHandlerChain

import helpers.Checks
import helpers.ExecutorProvider
import helpers.FutureAdapter

import java.util.concurrent.CancellationException

import livekit.org.webrtc.FrameCryptor

import logging.LogConfig
import coroutine.util.LogLevel
import logging.Logger

import media.RoomCloseTask

import params.SessionConfig

import participant.LocalParticipant
import participant.RemoteParticipant

import session.CaptureSessionBase

import surface.SharedSurface
import surface.SurfaceClosedError

import track.TrackStat

import app.playback2.Util

/**
 * Shared callback whose meaning depends on [kind]: video track selection,
 * capture session opening and frame cryption state reporting.
 */
class CaptureSessionTask(
    @JvmField val owner: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : ChatLabRoom, FrameCryptor.Observer, FutureResolver<Void>, AsyncTransform<Any?, Void> {

    /**
     * Builds one candidate per format, in group order. maxPixels becomes the smallest pixel count
     * among formats that reach 98% of their fitted viewport size in both dimensions. Every format
     * at or below that count is flagged within the viewport.
     */
    override fun createTrackInfos(rendererIndex: Int, group: RoomCloseTask, support: IntArray): ReadOnlyList<VideoTrackCandidate> {
        val params = owner as TrackSelectionParams
        val language = first as String?
        val mixedSupports = second as IntArray
        val viewport = third as Point?
        val mixedSupport = mixedSupports[rendererIndex]
        val viewportWidth = viewport?.x ?: params.viewportWidth
        val viewportHeight = viewport?.y ?: params.viewportHeight
        val orientationMayChange = params.orientationMayChange
        // Stays Int.MAX_VALUE when either viewport side is unbounded or no format reaches the
        // threshold, and then every candidate is flagged.
        var maxPixels = Int.MAX_VALUE
        if (viewportWidth != Int.MAX_VALUE && viewportHeight != Int.MAX_VALUE) {
            for (i in 0 until group.length) {
                val format = group.formats[i]
                val width = format.width
                val height = format.height
                if (width > 0 && height > 0) {
                    val targetWidth: Int
                    val targetHeight: Int
                    // Rotates the viewport when the format's orientation differs from it: a
                    // 1080x1920 viewport becomes a 1920x1080 target for a 1920x1080 format.
                    if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                        targetHeight = viewportWidth
                        targetWidth = viewportHeight
                    } else {
                        targetWidth = viewportWidth
                        targetHeight = viewportHeight
                    }
                    // Cross-multiplying compares aspect ratios without division; scaledWidth >=
                    // scaledHeight means width is the limiting side.
                    val scaledWidth = width * targetHeight
                    val scaledHeight = height * targetWidth
                    // Largest size with the format's aspect ratio that fits the viewport
                    val fitted = if (scaledWidth >= scaledHeight) {
                        // Example: a 1920x1080 target and a 3840x2160 format give 4147200 for both
                        // products, so fitted is 1920 by ceil(4147200 / 3840) = 1080.
                        Point(targetWidth, Util.ceilDivide(scaledHeight, width))
                    } else {
                        Point(Util.ceilDivide(scaledWidth, height), targetHeight)
                    }
                    val formatWidth = format.width
                    val pixels = formatWidth * height
                    // Continuing the example, 3840 >= 1881 and 2160 >= 1058, so maxPixels becomes
                    // 8294400. A 1280x720 format fails the check because 1280 < 1881.
                    if (formatWidth >= (fitted.x * 0.98f).toInt() && height >= (fitted.y * 0.98f).toInt() && pixels < maxPixels) {
                        maxPixels = pixels
                    }
                }
            }
        }
        val builder = ListFactory.builder<VideoTrackCandidate>()
        for (i in 0 until group.length) {
            val pixelCount = group.formats[i].pixelCount()
            // A pixelCount of -1 is flagged only when maxPixels stayed unbounded.
            val withinViewport = maxPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels
            builder.add(VideoTrackCandidate(rendererIndex, group, i, params, support[i], language, mixedSupport, withinViewport))
        }
        return builder.build()
    }

    /**
     * Returns a failed future with CancellationException when the opener is disabled, checked
     * under the session lock. Otherwise it returns the wrapped open future.
     */
    override fun apply(input: Any?): ObservableFuture<Void> {
        val session = owner as CaptureSessionBase
        val device = first as CameraDevice
        val config = second as SessionConfig
        val surfaces = third as List<*>
        // With the quirk enabled, every session the holder knows is force-closed before opening.
        if (session.resetQuirk.enabled) {
            for (other in session.holder.sessions() as ArrayList<*>) {
                (other as CaptureSessionBase).forceClose()
            }
        }
        session.debugLog("start openCaptureSession")
        synchronized(session.lock) {
            if (!session.openerDisabled) {
                val holder = session.holder
                synchronized(holder.lock) {
                    // Locks are taken in the order session lock, then holder lock.
                    @Suppress("UNCHECKED_CAST")
                    (holder.listeners as LinkedHashSet<Any?>).add(session)
                }
                val handler = session.handler
                val deviceHolder = CameraDeviceHolder(device, handler)
                // Arguments are ordered session, surfaces, device holder, config, matching the
                // casts in onConfigure.
                val future = FutureAdapter.create(CaptureSessionTask(session, surfaces, deviceHolder, config, 3))
                session.openFuture = future
                val releaseListener = ProxyHandlerChain(session, 21)
                val executor = ExecutorProvider.direct()
                future.addListener(FutureCallbackRunner(0, future, releaseListener), executor)
                return FutureUtil.wrap(session.openFuture)
            }
            return FailedFuture(CancellationException("Opener is disabled"), 1)
        }
    }

    /**
     * The completer may be set only once per session. A second call fails checkState, but only
     * after the surfaces have already been swapped. Returns a label naming the session.
     */
    override fun onConfigure(completer: FutureCompleter<Void>): Any? {
        val session = owner as CaptureSessionBase
        val surfaces = first as List<*>
        val deviceHolder = second as CameraDeviceHolder
        val config = third as SessionConfig
        synchronized(session.lock) {
            synchronized(session.lock) {
                synchronized(session.lock) {
                    // Earlier surfaces are released and the field cleared first, so a failed
                    // acquisition leaves nothing recorded as held.
                    val held = session.heldSurfaces
                    if (held != null) {
                        for (surface in held as List<*>) {
                            (surface as SharedSurface).release()
                        }
                        session.heldSurfaces = null
                    }
                }
                if (!surfaces.isEmpty()) {
                    var index = 0
                    try {
                        do {
                            (surfaces[index] as SharedSurface).acquire()
                            index++
                        } while (index < surfaces.size)
                    } catch (e: SurfaceClosedError) {
                        // Undo the acquisitions made before the failure
                        for (i in index - 1 downTo 0) {
                            (surfaces[i] as SharedSurface).release()
                        }
                        // The release loop starts at index - 1 because the surface at index threw
                        // and was never acquired. After the rethrow, heldSurfaces stays null and
                        // openCompleter is untouched.
                        throw e
                    }
                }
                session.heldSurfaces = surfaces
            }
            Checks.checkState("The openCaptureSessionCompleter can only set once!", session.openCompleter == null)
            session.openCompleter = completer
            (deviceHolder.impl as SessionCreator).createCaptureSession(config)
            return "openCaptureSession[session=$session]"
        }
    }

    /**
     * Kind 1 casts third as the local sender's participant, and every other kind as a remote
     * receiver's. The two branches differ only in that cast and the log prefix.
     */
    override fun onFrameCryptionStateChanged(participantId: String?, state: FrameCryptor.FrameCryptionState?) {
        val manager = owner as E2eeManager
        val call = first as CallConnection
        val trackStat = second as TrackStat
        when (kind) {
            1 -> {
                val participant = third as LocalParticipant
                if (LogLevel.INFO.compareTo(LogConfig.minLevel) >= 0) {
                    Logger.log(LogLevel.INFO, null, "Sender::onFrameCryptionStateChanged: $participantId, state:  $state")
                }
                val emitEvent = manager.emitEvent
                // Throws NullPointerException when the stat has no track, before any event is
                // emitted.
                val track = trackStat.track!!
                val e2eeState = E2eeManager.toState(state)
                emitEvent.invoke(E2eeStateEvent(call, track, trackStat, participant, e2eeState))
                return
            }
            else -> {
                val participant = third as RemoteParticipant
                if (LogLevel.INFO.compareTo(LogConfig.minLevel) >= 0) {
                    Logger.log(LogLevel.INFO, null, "Receiver::onFrameCryptionStateChanged: $participantId, state:  $state")
                }
                val emitEvent = manager.emitEvent
                val track = trackStat.track!!
                val e2eeState = E2eeManager.toState(state)
                emitEvent.invoke(E2eeStateEvent(call, track, trackStat, participant, e2eeState))
                return
            }
        }
    }
}
