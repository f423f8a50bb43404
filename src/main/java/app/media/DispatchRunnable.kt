/*
 * Packages one deferred call as a Runnable. The owner field is the object acted on, arg1 and arg2
 * are its two inputs, and mode picks which case in run interprets them. The constructors either
 * take the mode directly or fix it at 4, 8 or 12 for their argument types. Because run casts the
 * three fields to the types its mode expects, a mismatched owner or argument fails only when run
 * executes, not when the runnable is built. Some cases pass errors to a callback or completer,
 * while others let exceptions reach whoever called run.
 */
package app.media

import android.content.Intent
import android.graphics.Bitmap
import android.hardware.camera2.CameraCaptureSession
import android.util.ArrayMap
import android.util.Log
import android.util.Pair
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.ViewGroup

import java.io.IOException
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

import analytics.EventCollector
import backends.TransportBackend
import camera.ApiClient
import camera.CameraSettings
import camera.ChatViewModel
import capture.Listener
import capture.StateObserver
import collect.ImmutableItems
import collect.ItemList
import collect.ListBuilder
import common.AppLog
import common.FontProviderHelper
import common.LoadCallback
import completion.ThrowableAction
import connection.ConnectionOptions
import devices.ExecutorRegistration
import dispatch.Dispatcher
import emoji.FontCache
import emoji.FontCallbackWrapper
import emoji.FontConfig
import emoji.FontHolder
import emoji.FontProvider
import fill.RequestFiller
import frames.FrameDispatcher
import futures.ResultCompleter
import handlers.MessageHandler
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import jobs.Scheduler
import monitor.RequestMonitor
import player.CallActionTask
import player.MicStateTask
import player.PlaybackEngine
import playback.PlaybackSource
import preview.PreviewEntry
import preview.PreviewProcessor
import queue.PeriodQueue
import registry.ServiceRegistry
import requests.RequestRecord
import results.ResultCallback
import scheduling.EventScheduler
import session.BitmapConsumer
import session.PendingRequest
import session.SessionCallback
import session.SessionState
import session.SessionTask
import app.media.source.MediaPeriodId
import surface.CallbackSet
import surface.SurfaceHolderWrapper
import surface.SurfaceViewImpl
import timeline.LoadRequest
import timeline.TimelinePeriod
import transform.Transformer
import transition.BitmapDelivery
import transition.RoomCloseTask
import transition.TransitionHolder
import transport.EncodedEvent
import transport.SendRequest
import wire.TransportConfig

/** Runs one of several deferred callbacks, chosen by [mode], on [owner] with [arg1] and [arg2]. */
class DispatchRunnable : Runnable {
    /**
     * arg1, arg2 and owner are not typed; each mode casts them differently, so the types must
     * match the mode chosen at construction.
     */
    @JvmField
    val arg1: Any?
    @JvmField
    val arg2: Any?
    @JvmField
    val mode: Int
    @JvmField
    val owner: Any?
    /** Mode 4's completion callback, told the outcome of scheduling; null in the other modes. */
    @JvmField
    var transformer: Transformer? = null

    constructor(eventScheduler: EventScheduler?, send: SendRequest?, transformer: Transformer?, encodedEvent: EncodedEvent?) {
        // The transformer is mode 4's completion callback, told whether the event was scheduled.
        this.mode = 4
        this.transformer = transformer
        this.owner = eventScheduler
        this.arg1 = send
        this.arg2 = encodedEvent
    }

    /**
     * Accepts any mode. Values other than 0 through 18 fall to the else case, which treats owner
     * as ConnectionOptions and arg2 as a Throwable.
     */
    constructor(owner: Any?, arg1: Any?, arg2: Any?, mode: Int) {
        this.mode = mode
        this.owner = owner
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Fixes mode 8, which applies the settings through the processor's delegate and reports the
     * outcome to the completer.
     */
    constructor(processor: PreviewProcessor?, settings: CameraSettings?, completer: ResultCompleter?) {
        this.mode = 8
        val map: Map<*, *> = Collections.EMPTY_MAP
        this.owner = processor
        this.arg1 = settings
        this.arg2 = completer
    }

    /**
     * Fixes mode 12, which works like mode 8 but goes through the frame dispatcher's delegate.
     */
    constructor(frameDispatcher: FrameDispatcher?, settings: CameraSettings?, completer: ResultCompleter?) {
        this.mode = 12
        val map: Map<*, *> = Collections.EMPTY_MAP
        this.owner = frameDispatcher
        this.arg1 = settings
        this.arg2 = completer
    }

    /**
     * Each case returns straight away, so exactly one branch runs per call.
     */
    override fun run() {
        when (this.mode) {
            0 -> {
                val biometricLockHelper = this.owner as BiometricLockHelper
                val session = this.arg1 as CameraCaptureSession
                val surface = this.arg2 as Surface
                biometricLockHelper.callback.onSurfacePrepared(session, surface)
                return
            }
            1 -> {
                val service = this.owner as com.google.firebase.messaging.g_2
                val intent = this.arg1 as Intent?
                val action = this.arg2 as ThrowableAction
                try {
                    // The finally block completes the action even when handleIntent throws; the
                    // exception still propagates out of run after that.
                    service.handleIntent(intent)
                } finally {
                    action.complete(null)
                }
                return
            }
            2 -> {
                val requestMonitor = this.owner as RequestMonitor
                val callInfo2 = this.arg1 as CallInfo2?
                val record = this.arg2 as RequestRecord?
                Log.d("RequestMonitor", "RequestListener " + callInfo2 + " done " + requestMonitor)
                // Removing the record stops further notifications to that listener; the log line
                // runs first, so it still shows the monitor before removal.
                requestMonitor.listeners.remove(record)
                return
            }
            3 -> {
                val fontHolder = this.owner as FontHolder
                val loadCallback = this.arg1 as LoadCallback
                val executorService = this.arg2 as ThreadPoolExecutor
                try {
                    // A missing font config is thrown here on purpose, so it lands in the same
                    // catch as any load failure.
                    val fontConfig: FontConfig = FontProviderHelper.createConfig(fontHolder.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val fontCache = fontConfig.provider as FontCache
                    // The executor is set under the cache's lock so that readers synchronising on
                    // the same lock see it.
                    synchronized(fontCache.lock) {
                        fontCache.executor = executorService
                    }
                    (fontConfig.provider as FontProvider).load(FontCallbackWrapper(loadCallback, executorService))
                } catch (th: Throwable) {
                    // On failure the executor is shut down as well. On success it stays alive,
                    // because the wrapped callback holds on to it.
                    loadCallback.fail(th)
                    executorService.shutdown()
                }
                return
            }
            4 -> {
                val eventScheduler = this.owner as EventScheduler
                val send = this.arg1 as SendRequest
                val backendName = send.backendName
                val encodedEvent = this.arg2 as EncodedEvent?
                val logger = EventScheduler.LOGGER
                try {
                    val backend: TransportBackend? = eventScheduler.backends.lookup(backendName)
                    // With no backend for the name, the event is not submitted. A warning is logged
                    // and the callback gets the error; nothing is thrown.
                    if (backend == null) {
                        val format = String.format("Transport backend '%s' is not registered", backendName)
                        logger.warning(format)
                        transformer?.onSchedule(IllegalArgumentException(format))
                    } else {
                        val decorated = (backend as TransportConfig).decorate(encodedEvent)
                        val dispatcher: Dispatcher = eventScheduler.dispatcher
                        // onSchedule(null) follows submit, so it reports only that submit
                        // returned, not what the submitted task later does.
                        val task = com.google.firebase.messaging.p(eventScheduler, send, decorated, 1)
                        (dispatcher as Scheduler).submit(task)
                        transformer?.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Failures in lookup, decorate or submit are logged and handed to the
                    // callback, so nothing inside this try escapes run().
                    logger.warning("Error scheduling event " + e.message)
                    transformer?.onSchedule(e)
                }
                return
            }
            5 -> {
                val apiClient = this.owner as ApiClient
                val previousObserver = this.arg1 as StateObserver?
                val nextObserver = this.arg2 as StateObserver?
                val stateData: androidx.lifecycle.d0_2<Any?> = apiClient.stateData as androidx.lifecycle.f0_2<Any?>
                // A null previous observer is skipped, but the next observer is always passed on,
                // even when null.
                if (previousObserver != null) {
                    stateData.i(previousObserver)
                }
                stateData.f(nextObserver)
                return
            }
            6 -> {
                val viewGroup = this.owner as ViewGroup
                val view = this.arg1 as View?
                val transitionHolder = this.arg2 as TransitionHolder
                // The view transition is ended before the listener is told, so the listener sees
                // the view already detached from the transition.
                viewGroup.endViewTransition(view)
                (transitionHolder.controller.listener as RoomCloseTask).onTransitionEnd(transitionHolder)
                return
            }
            7 -> {
                val processor = this.owner as PreviewProcessor
                val runnable = this.arg1 as Runnable
                val runnable2 = this.arg2 as Runnable
                // The enabled flag is read when run executes, not when the runnable was built.
                // Mode 13 makes the same choice with the frame dispatcher.
                if (processor.enabled) {
                    runnable.run()
                } else {
                    runnable2.run()
                }
                return
            }
            8 -> {
                val processor = this.owner as PreviewProcessor
                val settings = this.arg1 as CameraSettings?
                val map: Map<*, *> = Collections.EMPTY_MAP
                val completer = this.arg2 as ResultCompleter
                try {
                    // Only RuntimeException is routed to the completer. Errors and other
                    // throwables leave the completer unfinished and propagate from run.
                    processor.delegate.apply(settings)
                    completer.complete(null)
                } catch (e: RuntimeException) {
                    completer.fail(e)
                }
                return
            }
            // Passes both arguments straight to the registry, with either one possibly null.
            9 -> {
                (this.owner as ServiceRegistry).dispatch(this.arg1 as PreviewEntry?, this.arg2 as Map.Entry<*, *>?)
                return
            }
            10 -> {
                // Passes the bitmap and the request to the consumer; either may be null.
                val delivery = this.owner as BitmapDelivery
                val bitmap = this.arg1 as Bitmap?
                val request = this.arg2 as LoadRequest?
                (delivery.consumer as BitmapConsumer).accept(bitmap, request)
                return
            }
            11 -> {
                val task = this.owner as SessionTask
                val builder = this.arg1 as ListBuilder
                val callback = this.arg2 as SessionCallback?
                val handler: MessageHandler = task.handler
                val items: ItemList = builder.build()
                val registry: ServiceRegistry = task.registry
                val first = registry.first as String?
                val second = registry.second as String?
                val state = handler.target as SessionState
                val pending: PendingRequest = state.pending
                // The pending request is filled with the built items and the registry's two
                // strings. Its callback is set before the snapshot is sent, so the callback is
                // already in place when the handler receives the snapshot.
                RequestFiller.fill(pending, items, first, second)
                val innerHandler: MessageHandler = state.handler
                pending.callback = callback
                innerHandler.send(pending.snapshot(), callback)
                return
            }
            12 -> {
                val frameDispatcher = this.owner as FrameDispatcher
                val settings = this.arg1 as CameraSettings?
                val map: Map<*, *> = Collections.EMPTY_MAP
                val completer = this.arg2 as ResultCompleter
                try {
                    frameDispatcher.delegate.apply(settings)
                    completer.complete(null)
                } catch (e: RuntimeException) {
                    completer.fail(e)
                }
                return
            }
            13 -> {
                val frameDispatcher = this.owner as FrameDispatcher
                val runnable3 = this.arg1 as Runnable
                val runnable4 = this.arg2 as Runnable
                if (frameDispatcher.enabled) {
                    runnable3.run()
                } else {
                    runnable4.run()
                }
                return
            }
            14 -> {
                val holder = this.owner as SurfaceHolderWrapper
                val chatViewModel = this.arg1 as ChatViewModel
                val listener = this.arg2 as com.google.firebase.messaging.p?
                val surfaceViewImpl: SurfaceViewImpl = holder.requestHandler
                // The reset happens first on both branches, so any earlier request state is
                // cleared before the new request is either dropped or stored.
                surfaceViewImpl.reset()
                // An invalidated view consumes its flag, cancels this request and completes its
                // completer with null, so the request is never attached.
                if (surfaceViewImpl.invalidated) {
                    surfaceViewImpl.invalidated = false
                    chatViewModel.cancel()
                    chatViewModel.completer.complete(null)
                } else {
                    surfaceViewImpl.request = chatViewModel
                    surfaceViewImpl.listener = listener
                    val size: Size = chatViewModel.resolution
                    surfaceViewImpl.targetSize = size
                    surfaceViewImpl.surfaceReady = false
                    // If attaching fails, the holder is asked for a surface at the request's size,
                    // for example 1280 by 720, and attachment waits for that surface.
                    if (!surfaceViewImpl.tryAttach()) {
                        AppLog.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        surfaceViewImpl.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
                return
            }
            15 -> {
                // Adding the same listener twice keeps one set entry, but the map's put replaces
                // its executor with the newer one.
                val registration = this.owner as ExecutorRegistration
                val executor = this.arg1 as Executor?
                val listener = this.arg2 as Listener?
                val callbacks: CallbackSet = registration.callbacks
                (callbacks.listeners as HashSet<Any?>).add(listener)
                (callbacks.executors as ArrayMap<Any?, Any?>).put(listener, executor)
                return
            }
            16 -> {
                val task = this.owner as CallActionTask
                val builder = this.arg1 as ListBuilder
                val period = this.arg2 as MediaPeriodId?
                val collector: EventCollector = task.collector
                val items: ItemList = builder.build()
                val queue: PeriodQueue? = collector.queue
                val player: PlaybackSource? = collector.player
                // The player and the queue must both exist at this point; otherwise these
                // assertions throw NullPointerException.
                player!!
                queue!!
                // The queue's items are replaced with an immutable copy of the built list, so
                // later changes to the builder do not reach the queue.
                queue.items = ImmutableItems.copyOf(items)
                // With a non-empty list, the first item becomes the playing period and the passed
                // period becomes the reading one; in that case period must not be null.
                if (!items.isEmpty()) {
                    queue.playing = items.get(0) as MediaPeriodId
                    queue.reading = period!!
                }
                if ((queue.current as MediaPeriodId?) == null) {
                    // The current period is resolved only when none is set yet. An existing
                    // current period is kept even after the items change.
                    queue.current = PeriodQueue.resolve(
                        player,
                        queue.items as ImmutableItems,
                        queue.playing as MediaPeriodId?,
                        queue.period as TimelinePeriod
                    )
                }
                // The queue is always updated against the player's current timeline, even when the
                // list was empty.
                queue.update((player as PlaybackEngine).currentTimeline())
                return
            }
            17 -> {
                // The pair's first element must be a non-null Int, or the cast throws before the
                // report is made.
                val micStateTask = this.owner as MicStateTask
                val pair = this.arg1 as Pair<*, *>
                val resultCallback = this.arg2 as ResultCallback?
                (micStateTask.session.collector as EventCollector).report(pair.first as Int, pair.second as MediaPeriodId?, resultCallback)
                return
            }
            18 -> {
                val options = this.owner as ConnectionOptions
                val callback = this.arg1 as HttpCallback
                val response = this.arg2 as HttpResponse?
                val call = options.call as HttpCall
                // Cancellation is checked when run executes. A call canceled after the response
                // arrived therefore reports an IOException with the message "Canceled" instead of
                // the response.
                if (call.interceptor.isCanceled()) {
                    callback.failed(call, IOException("Canceled"))
                } else {
                    callback.responded(call, response)
                }
                return
            }
            else -> {
                // Every mode not handled above lands here and reports the stored throwable as a
                // failure of the options' call.
                val options = this.owner as ConnectionOptions
                val callback = this.arg1 as HttpCallback
                val error = this.arg2 as Throwable?
                callback.failed(options.call as HttpCall?, error)
                return
            }
        }
    }
}
