/*
 * Runs one of twenty-nine small actions, picked by the integer kind, against a target and an
 * argument that each branch casts to the types it needs. Any kind outside 0 to 28 treats the
 * target as a ConfigObserver. The branches cover preview surface setup and teardown, audio
 * routing, network-type detection, wake-lock release, forwarding media listener results, and
 * camera use-case bookkeeping. The caller must pair each kind with matching objects, or the casts
 * throw ClassCastException when run executes. Two paths chain: kind 8 starts a thread that runs
 * kind 9, and kind 7 classifies the active network through networkTypeOf.
 */
package app.camera.dispatch

import android.content.Context
import android.content.IntentFilter
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.PowerManager
import android.telephony.TelephonyManager
import android.util.ArrayMap
import android.util.Size
import android.view.Surface
import app.audio.AudioSwitch
import app.audio.device.AudioDevice
import app.callbacks.Callback
import app.camera.binding.ViewSurfaceProvider
import app.camera.capture.CaptureResultListener
import app.camera.control.CameraSessionController
import app.camera.control.CaptureControl
import app.camera.control.CaptureResultFilter
import app.camera.core.SurfaceRequest
import app.camera.effects.ResultCallback
import app.camera.impl.CaptureCallback
import app.camera.impl.ConfigObserver
import app.camera.impl.ConfigUpdate
import app.camera.impl.UseCaseEntry
import app.camera.output.OutputRequest
import app.camera.requests.TimedRequest
import app.camera.view.CameraPreviewView
import app.camera.view.PreviewSurfaceHolder
import app.cancellation.CancellationToken
import app.completer.ResultCompleter
import app.concurrent.DirectExecutor
import app.concurrent.FutureFactory
import app.events.IntValueEvent
import app.futures.FutureUtils
import app.media.audio.AudioServices
import app.media.errors.GroupIcons
import app.media.player.PlayerCallbacks
import app.media.source.GuardedTask
import app.media.source.MediaLoader
import app.media.source.MediaReader
import app.media.source.MediaTaskSession
import app.media.source.TaskRunner
import app.media.source.TrackEvent
import app.media.util.HandlerWrapper
import app.media.util.Latch
import app.media.util.LoadException
import app.media.util.NetworkTypeCallback
import app.media.util.NetworkTypeObserver
import app.media.util.ValuePair
import app.net.ConnectivityReceiver
import app.playback.WakeLockScheduler
import app.util2.MultiTypeHolder
import app.render.RenderChecks
import app.call.DependencyHolder
import app.ui.LoggerTable
import app.ui.QueuedTask
import app.ui.TaskQueue
import com.google.android.material.button.MaterialButton
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/** Runs one of several small tasks, chosen by [kind], on [target] with [argument]. */
class BoundTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    /**
     * Dispatches purely on kind; no branch falls through to another, and the else branch also
     * catches negative kinds.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 builds a SurfaceTexture-backed Surface for a camera surface request and
                // hands it back through the request.
                val stream = target as PreviewStream
                val request = argument as SurfaceRequest
                // The frame counter is bumped before the checks below, so a request that fails
                // them is still counted.
                stream.frames++
                val configuration = stream.config
                val isFrontCamera = request.isFrontCamera
                val resolution: Size = request.resolution
                // Both checks run before any GL texture is wrapped: the released flag must read
                // true, and the call must be on the configured render thread.
                RenderChecks.expectFlag(configuration.released as AtomicBoolean, true)
                RenderChecks.expectThread(configuration.renderThread as Thread)
                // Front and back lenses use separate preallocated texture ids, so one stream can
                // hold a front and a back texture at once.
                val textureId = if (isFrontCamera) configuration.textureIdFront else configuration.textureIdBack
                val surfaceTexture = SurfaceTexture(textureId)
                // The buffer is sized to the requested resolution, for example 1920x1080, before
                // the Surface is created from it.
                surfaceTexture.setDefaultBufferSize(resolution.width, resolution.height)
                val surface = Surface(surfaceTexture)
                // FrameCallback receives the texture and surface so they can be released together
                // once the request is done with them.
                request.provideSurface(surface, stream.executor, FrameCallback(stream, surfaceTexture, surface))
                if (isFrontCamera) {
                    stream.frontTexture = surfaceTexture
                } else {
                    stream.backTexture = surfaceTexture
                    // Only the back texture gets a frame-available listener, and it is delivered
                    // on the stream's handler; front frames raise no callback here.
                    surfaceTexture.setOnFrameAvailableListener(stream, stream.handler)
                }
            }

            1 -> {
                // Kind 1 creates an output surface, registers it with the render config, and
                // records it per request so it can be found again later.
                val stream = target as PreviewStream
                val request = argument as OutputRequest
                val surface: Surface = request.createSurface(stream.executor, ResultCallback(2, stream, request))
                stream.config.registerOutputSurface(surface)
                // Keyed by the request object, so a second call with the same request replaces the
                // stored surface.
                stream.outputSurfaces.put(request, surface)
            }

            2 -> {
                // Kind 2 publishes the system audio service, which may be null, into a shared
                // holder.
                val context = target as Context
                val action = argument as Latch
                // The manager is stored before the latch opens, so any thread waiting on the latch
                // sees it already set.
                AudioServices.audioManager = context.getSystemService("audio") as AudioManager?
                action.open()
            }

            3 -> {
                // Kind 3 runs the action first, then restores any layout params saved on the
                // button.
                val button = target as MaterialButton
                val action = argument as Runnable
                action.run()
                val n1 = button.n1
                // The saved params are applied once and then cleared, so a later run with nothing
                // saved only requests layout.
                if (n1 != null) {
                    button.setLayoutParams(n1)
                    button.n1 = null
                    button.k1 = -2.1474836E9f
                }
                button.requestLayout()
            }

            4 -> {
                // Kind 4 runs the callback only while the token is not cancelled; the secondary
                // constructor builds this kind.
                val token = target as CancellationToken
                val action = argument
                if (!token.isCancelled()) {
                    (action as Callback).invoke()
                }
            }

            5 -> {
                // Kind 5 stores a new value and notifies the player only when it differs from the
                // old one; setting the same value twice sends nothing.
                val holder = target as DependencyHolder
                val value = argument
                val old = holder.value
                holder.value = value
                if (!old.equals(value)) {
                    val player = (holder.listener as PlayerCallbacks).player
                    // The value must be a non-null Int here, or the cast throws.
                    val intValue = value as Int
                    // Thread check first, then the value goes to the internal handler as message
                    // 40 with the value as arg1, and then to listeners as event 21.
                    player.ensureThread()
                    val handlerWrapper = player.internals.handlerWrapper
                    val wrapper = HandlerWrapper.obtainWrapper()
                    wrapper.message = handlerWrapper.handler.obtainMessage(40, intValue, 0)
                    wrapper.send()
                    player.listeners.send(21, IntValueEvent(intValue))
                }
            }

            6 -> {
                // Kind 6 subscribes a ConnectivityReceiver built with kind 1 to
                // connectivity-change broadcasts on the given context.
                val context = target as NetworkTypeObserver?
                val action = argument as Context
                val intentFilter = IntentFilter()
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                action.registerReceiver(ConnectivityReceiver(context, 1), intentFilter)
            }

            7 -> {
                // Kind 7 classifies the current network and reports the code to the receiver's
                // owning observer.
                val time = target as ConnectivityReceiver
                val context = argument as Context
                val action = time.owner as NetworkTypeObserver
                val systemService = context.getSystemService("connectivity") as ConnectivityManager?
                val networkType = networkTypeOf(systemService)
                // On API 31+ this network type is refined through a telephony callback.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    // If registering or unregistering the telephony callback throws a
                    // RuntimeException, the observer still gets code 5, the unrefined value.
                    try {
                        val context2 = context.getSystemService("phone") as TelephonyManager
                        val action2 = NetworkTypeCallback(action)
                        context2.registerTelephonyCallback(action.executor as Executor, action2)
                        context2.unregisterTelephonyCallback(action2)
                    } catch (exception: RuntimeException) {
                        action.updateNetworkType(5)
                    }
                } else {
                    // Below API 31, or for any code other than 5, the classified code is reported
                    // directly.
                    action.updateNetworkType(networkType)
                }
            }

            8 -> {
                // Kind 8 does nothing unless the flag is set; otherwise it releases the wake lock
                // on a new named thread through kind 9.
                val callback = target as WakeLockScheduler
                val flag = argument as AtomicBoolean
                val wakeLockManager = callback.manager as MultiTypeHolder
                if (flag.get()) {
                    val guard = BoundTask(9, wakeLockManager, flag)
                    val thread = Thread(guard, "ExoPlayer:WakeLockManager")
                    thread.start()
                }
            }

            9 -> {
                val manager = target as MultiTypeHolder
                val flag = argument as AtomicBoolean
                // The flag is read again under the manager's lock, so a flag cleared after kind 8
                // started the thread stops the release.
                synchronized(manager) {
                    if (flag.get()) {
                        // A null wake lock is skipped rather than treated as an error.
                        val wakeLock = manager.wakeLock as PowerManager.WakeLock?
                        wakeLock?.release()
                    }
                }
            }

            10 -> {
                // Kind 10 passes the device list on only when the switch has a manager; without
                // one the list is dropped.
                val audioSwitch = target as AudioSwitch
                val action = argument as List<AudioDevice>
                val audioSwitchManager = audioSwitch.manager
                if (audioSwitchManager != null) {
                    audioSwitchManager.updateDevices(action)
                }
            }

            11 -> {
                val audioSwitch = target as AudioSwitch
                val action = argument as AudioDevice?
                val audioSwitchManager = audioSwitch.manager
                if (audioSwitchManager != null) {
                    // Kind 11 logs the selection, which may be null, before storing it, then
                    // applies it with false as the first argument.
                    audioSwitchManager.logger.debug("AudioSwitch", "Selected AudioDevice = " + action)
                    audioSwitchManager.selectedDevice = action
                    audioSwitchManager.applyDevice(false, action)
                }
            }

            12 -> {
                val table = target as LoggerTable
                // Kind 12 creates the host's queue lazily on first use, then appends the task,
                // which may be null.
                val task = argument as QueuedTask?
                val host = table.host
                if (host.queue == null) {
                    host.queue = TaskQueue()
                }
                host.queue.add(task)
            }

            13 -> {
                // Kind 13 forwards the request, possibly null, to the preview view's request
                // state.
                val provider = target as ViewSurfaceProvider
                val request = argument as SurfaceRequest?
                (provider.view as CameraPreviewView).requestState.update(request)
            }

            14 -> {
                val provider = target as PreviewSurfaceHolder
                val action = argument as SurfaceRequest?

                val h = provider.pendingRequest
                if (h != null && h === action) {
                    provider.pendingRequest = null
                    provider.pendingTarget = null
                }
                // Any outstanding completer is signalled once and then dropped, so a repeat call
                // finds null and does nothing.
                val previewSurface = provider.completer
                if (previewSurface != null) {
                    previewSurface.c()
                    provider.completer = null
                }
            }

            15 -> {
                // Kinds 15, 16, 18 and 19 wrap their exception with the same constant through
                // GroupIcons.of and report it as an error.
                val repository = target as MediaReader
                val action = argument as Exception?
                repository.listener.onError(GroupIcons.of(-9223372036854775807L, action))
            }

            16 -> {
                val loader = target as MediaLoader
                val action = argument as InterruptedException?

                loader.listener.onError(GroupIcons.of(-9223372036854775807L, action))
            }

            17 -> {
                val handler = target as MediaLoader
                val event = argument as TrackEvent
                // Kind 17 unwraps the event's payload value before handing it to the listener.
                handler.listener.onValue(event.payload.value)
            }

            18 -> {
                val stateMachineProxy = target as MediaTaskSession
                val action = argument as InterruptedException?

                stateMachineProxy.listener.onError(GroupIcons.of(-9223372036854775807L, action))
            }

            19 -> {
                val stateMachineProxy = target as MediaTaskSession
                val action = argument as LoadException?

                stateMachineProxy.listener.onError(GroupIcons.of(-9223372036854775807L, action))
            }

            20 -> {
                val session = target as MediaTaskSession
                val action = argument as GroupIcons?

                val factory = session.listener
                // Kind 20 forwards an already-built error object unchanged, null included.
                factory.onError(action)
            }

            21 -> {
                val handler = target as MediaTaskSession
                val event = argument as ValuePair

                // Kind 21 splits the pair into its two values for the listener.
                handler.listener.onValues(event.first, event.second)
            }

            22 -> {
                // Kind 22 routes any Exception from the task into the runner's failure handler.
                val state = target as TaskRunner
                val provider = argument as GuardedTask?

                try {
                    // A null task raises NullPointerException here, which the catch below also
                    // routes to onFailure.
                    provider!!.run()
                } catch (e: Exception) {
                    state.onFailure(e)
                }
            }

            23 -> {
                val repository = target as CaptureControl
                val prompt = argument as ResultCompleter?

                val cameraCharacteristics = repository.nextRequestId()
                FutureUtils.propagate(
                    true,
                    FutureFactory.from(TimedRequest(repository, cameraCharacteristics)),
                    prompt,
                    DirectExecutor.instance(),
                )
            }

            24 -> {
                val delegate = target as CaptureControl
                val request = argument as CaptureCallback?

                val registry = delegate.callbackRegistry
                (registry.callbacks as HashSet<Any?>).remove(request)
                (registry.executors as ArrayMap<Any?, Any?>).remove(request)
            }

            25 -> {
                val provider = target as CaptureResultListener
                val result = argument as TotalCaptureResult?

                val matched = HashSet<CaptureResultFilter>()
                val collection = provider.pending as HashSet<CaptureResultFilter>
                // Matches are collected in a separate set and removed after the loop, because
                // removing from the HashSet while iterating it would throw
                // ConcurrentModificationException.
                for (filter in collection) {
                    if (filter.matches(result)) {
                        matched.add(filter)
                    }
                }
                if (!matched.isEmpty()) {
                    collection.removeAll(matched)
                }
            }

            26 -> {
                val surface = target as Surface
                val texture = argument as SurfaceTexture

                // Kind 26 releases the Surface before the SurfaceTexture it was built from.
                surface.release()
                texture.release()
            }

            27 -> {
                val repository = target as CameraSessionController
                val answer = argument as ResultCompleter

                // Kind 27 answers whether the repeating use case is active, and answers false when
                // there is none.
                val config = repository.repeatingUseCase
                if (config == null) {
                    answer.set(false)
                } else {
                    val action = CameraSessionController.useCaseIdOf(config)
                    answer.set(repository.useCases.isActive(action))
                }
            }

            28 -> {
                val repository = target as CameraSessionController
                val feature = argument as String?

                repository.debugLog("Use case $feature INACTIVE", null)
                val map = repository.useCases.attachments as LinkedHashMap<Any?, Any?>
                if (map.containsKey(feature)) {
                    val info = map.get(feature) as UseCaseEntry
                    info.active = false
                    if (!info.attached) {
                        map.remove(feature)
                    }
                }
                // Runs even when the name was not in the map, so the session is refreshed either
                // way.
                repository.updateCaptureSession()
            }

            else -> {
                (target as ConfigObserver).onUpdate(argument as ConfigUpdate?)
            }
        }
    }

    /**
     * Shortcut for kind 4: runs the callback unless the token has been cancelled.
     */
    constructor(token: CancellationToken, action: Callback) : this(4, token, action)

    /** Maps the active network to the code passed to [NetworkTypeObserver.updateNetworkType]. */
    private fun networkTypeOf(cm: ConnectivityManager?): Int {
        // With no ConnectivityManager, or when reading the active network throws
        // SecurityException, the result is 0.
        if (cm == null) {
            return 0
        }
        val info: NetworkInfo? = try {
            cm.activeNetworkInfo
        } catch (e: SecurityException) {
            return 0
        }
        // No active network, or one that is not connected, yields 1.
        if (info == null || !info.isConnected) {
            return 1
        }
        when (info.type) {
            // Types 0, 4 and 5 go to the subtype table; type 1 yields 2, type 6 yields 5, type 9
            // yields 7, and any other type yields 8.
            0, 4, 5 -> {
                // Classified by subtype below.
            }
            1 -> return 2
            6 -> return 5
            9 -> return 7
            else -> return 8
        }
        // For example, type 0 with subtype 13 yields 5, the value kind 7 refines further on API
        // 31+. Subtype 20 yields 9 only from API 29 and 0 below it, and unlisted subtypes yield 6.
        return when (info.subtype) {
            1, 2 -> 3
            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
            13 -> 5
            18 -> 2
            20 -> if (Build.VERSION.SDK_INT >= 29) 9 else 0
            else -> 6
        }
    }
}
