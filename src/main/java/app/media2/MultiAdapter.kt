/*
 * Wraps one delegate object and exposes it through many unrelated interfaces and helpers: varint
 * and tag writing to a byte sink, parcel writes, metadata-header visiting, list scroll estimates,
 * fragment result routing, export error and watchdog handling, pointer change tracking, speaker
 * routing, keyboard control, WebView boundary forwarding and crypto engine lookup. Each
 * constructor stores one delegate in `target`, and each method casts `target` to the type that
 * method needs. Calling a method on an instance built around a different delegate therefore fails
 * at the cast. `kind` is fixed at construction and picks the branch in the `kind`-only
 * constructor, in `resetWatchdog` and in `toString`. The companion function needs no instance and
 * fills a polynomial from bytes.
 */
package app.media2

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.media.metrics.EditingEndedEvent
import android.media.metrics.EditingSession
import android.media.metrics.MediaItemInfo
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView

import app.accessibility.ViewCommand
import app.asn1.Encodable
import app.audio.AudioEndpoint
import app.audio.routing.BluetoothChecker

import app.callbacks.ActionDispatcher

import app.chain.Chain

import app.collections.LongArrayList
import app.collections.LongKeyMap
import app.collections.errors.Errors

import app.concurrent.PendingValue
import app.consumers.ValueConsumer
import app.crypto.EngineCreator
import app.crypto.EngineSource
import app.events.ExportErrorEvent
import app.fragments.FragmentComponent
import app.fragments.FragmentHost
import app.fragments.HostComponent
import app.fragments.HostedScreen
import app.fragments.LaunchedRequest
import app.functions.Mapper
import app.futures.AsyncTransform
import app.futures.FutureUtils
import bytes.io.ByteSink
import app.io.Bytes
import app.keyboard.ShowKeyboardTask
import app.lazy.LayoutSnapshot
import app.lazy.ListState
import app.lazy.VisibleItem
import app.mediautil.Logs
import app.mediautil.MessageHandler
import app.metadata.ArgumentVisitor
import app.metadata.ArrayArgumentVisitor
import app.metadata.constants.ClassLiteral
import app.metadata.header.MetadataArrayVisitor
import app.metadata.header.MetadataHeaderReader
import app.metadata.header.MetadataKind
import app.metadata.names.ClassRef
import app.metadata.names.SymbolName
import app.observe.DataObserver

import app.playback2.SessionState

import app.pointer.ProducedEvent
import app.pqc.Polynomial
import app.reflect.ScopeOwner
import app.result.ActivityOutcome
import app.result.ResultCallback
import app.runtime.PositionMapper
import app.runtime.TimeoutTask
import app.shared.Helpers
import app.webkit.PersonalSignState
import app.tasks.TaskCallback
import app.tasks.TaskHolder
import app.timing.Watchdog
import app.units.UnitType
import app.units.UnitValue

import com.google.android.material.behavior.SwipeDismissBehavior

import app.ui3.AppLog
import app.ui3.PropertyDelegates

import app.util.BluetoothPermissions
import app.util.Checks

import app.ui4.ApiClient

import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Vector
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

import javax.crypto.NoSuchPaddingException

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

import app.codec2.ExportPipeline
import app.codec2.ExportSession
import app.codec2.ExportSummary
import app.codec2.ForeignFutureCompleter
import app.codec2.MediaExporter
import app.codec2.MetricsCollector
import app.codec2.MetricsCompat
import app.codec2.MetricsReporter
import app.codec2.PositionState
import app.codec2.TimeoutCallback

class MultiAdapter : Chain, ResultCallback, EngineSource, PersonalSignState, DataObserver, ArgumentVisitor,
    AsyncTransform, TaskCallback, ViewCommand {

    /**
     * Set once by every constructor. `resetWatchdog` branches on 28 and `toString` on 9; the
     * dedicated constructors set 17, 23 or 19.
     */
    val kind: Int
    /**
     * The single delegate shared by all methods. It is mutable, but only the constructors shown
     * assign it.
     */
    var target: Any? = null

    /**
     * `flag` is not used and `target` stays null, so only the null-tolerant `hideKeyboard` and
     * `showKeyboard` work on such an instance; both then do nothing.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * `owner` is not stored. The nested adapter is what `onSuccess` reads through, so its own
     * target must be a `TaskHolder`.
     */
    constructor(owner: FragmentComponent, target: MultiAdapter?) {
        this.kind = 17
        this.target = target
    }

    /**
     * Instances built here serve `writeVarint32`, `writeVarint64`, `writeTag` and `writeBytes`,
     * which all write to this sink.
     */
    constructor(sink: ByteSink) {
        this.kind = 23
        this.target = sink
    }

    /**
     * Builds a `LongArrayList` holding a copy of `values`, so later changes to the caller's array
     * are not seen. A null array gives an empty list instead.
     */
    constructor(values: LongArray?) {
        this.kind = 19
        val list: LongArrayList
        if (values != null) {
            val copy = values.copyOf()
            list = LongArrayList(copy.size)
            // The insertion point is the list's current size, so the copied values are appended
            // after any existing elements.
            val index = list.size
            // Rejects a negative insertion index before any copying.
            if (index < 0) {
                Errors.indexOutOfBounds("")
                throw NullPointerException()
            }
            // An empty array leaves the list untouched.
            if (copy.size != 0) {
                val required = copy.size + index
                val content = list.content
                // Growth example: with capacity 4 and 5 required, the new capacity is max(5,
                // 4*3/2) = 6; with 10 required it is 10.
                if (content.size < required) {
                    // Grow by half, or to the required size if that is larger.
                    list.content = content.copyOf(Math.max(required, content.size * 3 / 2))
                }
                val grown = list.content
                val currentSize = list.size
                // When inserting before the end, the existing tail moves right by the inserted
                // count to open a gap. On an append the index equals the size and this is skipped.
                if (index != currentSize) {
                    grown.copyInto(grown, copy.size + index, index, currentSize)
                }
                copy.copyInto(grown, index, 0, copy.size)
                // The size grows only after the values are in place, so the logical size never
                // covers unwritten slots.
                list.size += copy.size
            }
        } else {
            // A null input gives an empty list with room for 16 values.
            list = LongArrayList(16)
        }
        this.target = list
    }

    /**
     * Kind 2 holds a `LinkedHashSet` and kind 3 a `Vector`, which `add` appends to. Every other
     * kind holds a `LongKeyMap`, which `produce` uses as its per-pointer state.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                this.target = LinkedHashSet<Any?>()
                return
            }
            3 -> {
                this.target = Vector<Any?>()
                return
            }
            else -> {
                this.target = LongKeyMap(null)
                return
            }
        }
    }

    /**
     * Only the `d1` and `d2` arrays are read, using a visitor tagged 0 or 1. Returning null makes
     * the caller skip every other array.
     */
    override fun visitArray(name: SymbolName): ArrayArgumentVisitor? {
        val key = name.asString()
        if ("d1" == key) {
            return MetadataArrayVisitor(this, 0)
        }
        if ("d2" == key) {
            return MetadataArrayVisitor(this, 1)
        }
        return null
    }

    /**
     * Class-literal arguments are ignored.
     */
    override fun visitClassLiteral(name: SymbolName, value: ClassLiteral) {}

    /** Writes [value] as a base-128 varint, low groups first. */
    fun writeVarint64(value: Long) {
        val sink = target as ByteSink
        var remaining = value
        // Loops while bits remain above the low seven. Example: 300 writes 0xAC (44 with the
        // continuation bit), then 300 ushr 7 = 2 is written as 0x02. Because the shift is
        // unsigned, negative values always take ten bytes.
        while ((remaining and 0x7fL.inv()) != 0L) {
            sink.writeByte((remaining.toInt() and 0x7f) or 0x80)
            remaining = remaining ushr 7
        }
        // The last byte has its high bit clear, which marks the end of the number.
        sink.writeByte(remaining.toInt())
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getEngine(algorithm: String): Any? {
        // Tries each available named provider in order and returns the first engine that is
        // created without an exception.
        val creator = target as EngineCreator
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val providers = ArrayList<Provider>()
        // Both provider names are looked up, and a name not installed is skipped, so the list may
        // be empty.
        for (i in 0 until 2) {
            val provider = Security.getProvider(providerNames[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        var firstError: Exception? = null
        for (provider in providers) {
            try {
                // A provider that throws is passed over and the next one is tried.
                return creator.create(algorithm, provider)
            } catch (e: Exception) {
                if (firstError == null) {
                    firstError = e
                }
            }
        }
        // Reached only when no listed provider succeeded, including when none is installed. This
        // call passes a null provider, and any exception it throws goes to the caller.
        return creator.create(algorithm, null)
    }

    /**
     * Nested annotation arguments are not visited.
     */
    override fun visitAnnotation(classRef: ClassRef, name: SymbolName): ArgumentVisitor? {
        return null
    }

    /**
     * Enum arguments are ignored.
     */
    override fun visitEnum(name: SymbolName, enumClass: ClassRef, entry: SymbolName) {}

    /**
     * Passes each observed value straight to the consumer.
     */
    override fun onNewData(value: Any?) {
        (target as ValueConsumer).accept(value)
    }

    override fun apply(input: Any?): PendingValue<*> {
        // The mapper runs synchronously before the pending value is built, so its exceptions are
        // thrown from `apply` itself instead of being carried by the result.
        return FutureUtils.immediate((target as Mapper).apply(input))
    }

    /**
     * When the behavior allows dismissing this view, slides it a full width off-screen, makes it
     * fully transparent and returns true. Otherwise it returns false and leaves the view
     * unchanged.
     */
    override fun perform(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        val canDismiss = behavior.canSwipeDismissView(view)
        var isRtl = false
        if (canDismiss) {
            if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                isRtl = true
            }
            val direction = behavior.swipeDirection
            // Direction 0 under RTL, or direction 1 under LTR, moves the view left. Example: width
            // 200, direction 1, LTR gives offset -200. Every other combination moves it right by
            // the width.
            val offset = if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width
            view.offsetLeftAndRight(offset)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    /**
     * Forwards to the wrapped provider factory.
     */
    override fun getSupportedFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        // Converts the object returned by the factory into the boundary interface before returning
        // it.
        return BoundaryCasts.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        ) as WebViewProviderBoundaryInterface
    }

    override fun visitEnd() {}

    /**
     * Appends to the `Vector` target of a kind-3 instance, keeping insertion order.
     */
    fun add(element: Encodable?) {
        (target as Vector<Any?>).addElement(element)
    }

    /** Returns the scroll distance to the item at [index], estimated from the average visible size if it is not laid out. */
    fun getItemOffset(index: Int): Float {
        val state = target as ListState
        val layout: LayoutSnapshot = state.layoutInfo()
        // With no visible items there is nothing to measure from, so the offset is 0.
        if ((layout.visibleItems as List<*>).isEmpty()) {
            return 0.0f
        }
        val items = layout.visibleItems as List<*>
        val size = items.size
        var match: Any? = null
        // Searches linearly for a laid-out item with this index; when one is found its real offset
        // is returned.
        for (i in 0 until size) {
            val item = items[i]
            if ((item as VisibleItem).index == index) {
                match = item
                break
            }
        }
        val found = match as VisibleItem?
        if (found == null) {
            // For an item that is not laid out, the distance is estimated from the visible items'
            // average size plus spacing, counted from the first visible index and corrected by the
            // current scroll offset.
            val count = items.size
            var total = 0
            for (i in 0 until count) {
                total += (items[i] as VisibleItem).size
            }
            // Integer division truncates. Example: sizes 100, 120 and 110 give 330/3 = 110, plus
            // spacing 10 gives 120. For index 8 with first visible 5 and scroll offset 40 the
            // result is 3*120-40 = 320.
            val averageSize = total / items.size + layout.itemSpacing
            return ((index - firstVisibleIndex()) * averageSize).toFloat() - state.scrollPosition.offsetState.read()
        }
        return found.offset.toFloat()
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryCasts.castTo(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    /**
     * Matches each result to the oldest launched request, so results are assumed to arrive in
     * launch order.
     */
    override fun onFragmentResult(result: Any?) {
        val fragmentResult = result as ActivityOutcome
        val fm = this.target as FragmentHost
        // The request is taken off the queue before the fragment is looked up, so it is used up
        // even when the fragment is no longer known.
        val stub = fm.launchedRequests.pollFirst() as LaunchedRequest?
        if (stub == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
            return
        }
        val fragmentWho = stub.who
        val requestCode = stub.requestCode
        val frag: HostedScreen? = fm.store.findByWho(fragmentWho)
        if (frag == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $fragmentWho")
            return
        }
        // Passes the stored request code together with the result code and data to the fragment
        // that launched the request.
        frag.onResult(requestCode, fragmentResult.resultCode, fragmentResult.data)
    }

    /**
     * Appends one byte to the wrapped parcel.
     */
    fun writeByte(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    /**
     * Appends one float to the wrapped parcel.
     */
    fun writeFloat(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    /** Writes the unit tag (0 unspecified, 1 and 2 for the two known unit types) and, unless unspecified, the value. */
    fun writeUnitValue(packed: Long) {
        // The tag byte is always written first so a reader can tell whether a float follows.
        val type = UnitValue.typeOf(packed)
        val unspecified = UnitType.matches(type, 0L)
        var tag = 0
        if (!unspecified) {
            if (UnitType.matches(type, 4294967296L)) {
                tag = 1
            } else if (UnitType.matches(type, 8589934592L)) {
                tag = 2
            }
        }
        writeByte(tag.toByte())
        // The float is written whenever the type is not the unspecified one.
        if (!UnitType.matches(UnitValue.typeOf(packed), 0L)) {
            writeFloat(UnitValue.valueOf(packed))
        }
    }

    /** Writes [value], lowering its 6-bit tag by one when the tag is 16 or more. */
    fun writePackedLong(value: Long) {
        // Only the low six bits form the tag. The unsigned comparison behaves like a signed one
        // because the masked value is 0 to 63.
        val low = 0x3fL and value
        // Example: value 84 has tag 20 and upper bits 64; the tag becomes 19, so 83 is written. A
        // value whose tag is 15 is written unchanged.
        val adjusted = if (java.lang.Long.compareUnsigned(low, 16L) >= 0) (value and 0x3fL.inv()) or (low - 1L) else value
        (target as Parcel).writeLong(adjusted)
    }

    fun firstVisibleIndex(): Int {
        // Reads the index part of the list's scroll position, which `getItemOffset` uses as its
        // base.
        return (target as ListState).scrollPosition.indexState.read()
    }

    /**
     * Does nothing for a null view. Otherwise it hides the soft keyboard for that view's window
     * with no flags.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun executePending() {
        (target as HostComponent).childHost.flushPending()
    }

    /**
     * Errors are only logged and are not passed on.
     */
    override fun onError(error: Throwable) {
        AppLog.error("ObserverToConsumerAdapter", "Unexpected error in Observable", error)
    }

    override fun onSuccess(result: Any?) {
        // The result carries no value. Completion is signalled through the nested adapter's task
        // holder.
        result as Void?
        ((target as MultiAdapter).target as TaskHolder).completer.complete()
    }

    /**
     * Validates the position, stores it in the session's shared position state and then sends
     * message 4 to the pipeline's handler. The position is stored before the message is sent.
     */
    fun setPosition(positionUs: Long) {
        val session = target as ExportSession
        val state: PositionState = session.positionState!!
        // -9223372036854775807 marks an unset time.
        Checks.checkArgument(positionUs >= 0L || positionUs == -9223372036854775807L)
        state.positionUs = positionUs
        val pipeline: ExportPipeline = session.pipeline!!
        // Throws `IllegalStateException` when the pipeline's internal thread is no longer alive.
        Checks.checkState("Internal thread is dead.", pipeline.internalThread.isAlive)
        val handler: MessageHandler = pipeline.handler!!
        val holder = MessageHandler.obtainHolder()
        holder.message = handler.handler.obtainMessage(4, 0, 0, null)
        holder.send()
    }

    /**
     * Stops the watchdog so no timeout fires after the error, tells listeners about the error,
     * reports metrics when enabled, and finally clears the session.
     */
    fun onExportError(result: ExportSummary, error: ForeignFutureCompleter) {
        val exporter = target as MediaExporter
        val watchdog: Watchdog? = exporter.watchdog
        if (watchdog != null) {
            val pending = watchdog.pendingTimeout as ScheduledFuture<*>
            pending.cancel(false)
            (watchdog.executor as ScheduledExecutorService).shutdownNow()
            exporter.watchdog = null
        }
        exporter.listeners.sendEvent(-1, ExportErrorEvent(this, result, error))
        if (exporter.isMetricsEnabled()) {
            val holder = SessionState(9)
            // Metrics collection must run on the exporter's looper thread and throws
            // `IllegalStateException` on any other thread.
            if (Looper.myLooper() != exporter.looper) {
                throw IllegalStateException("Transformer is accessed on the wrong thread.")
            }
            val session = exporter.session
            var progressState = 0
            if (session != null) {
                val pipeline = session.pipeline
                if (pipeline != null) {
                    // Progress is read under the pipeline's lock. The value is copied only when
                    // the state is 2, so any other state gives -1 below.
                    synchronized(pipeline.progressLock) {
                        progressState = pipeline.progressState
                        if (progressState == 2) {
                            holder.progress = pipeline.progressValue
                        }
                    }
                }
            }
            val progressPercent = if (progressState == 2) holder.progress else -1
            // The collector is created on first need.
            if (exporter.metricsCollector == null) {
                exporter.createMetricsCollector()
            }
            val collector: MetricsCollector = exporter.metricsCollector!!
            val reporter: MetricsReporter = collector.reporter
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // 3 is the error final state.
            val builder: EditingEndedEvent.Builder = MetricsCompat.prepare(
                MetricsCompat.newBuilder(3).setTimeSinceCreatedMillis(elapsedRealtime - collector.creationTimeMs)
            )
            val exporterName = collector.exporterName
            if (exporterName != null) {
                MetricsCompat.setExporterName(builder, exporterName)
            }
            // Maps the error code through `ERROR_CODES`, and codes with no mapping become 1.
            val errorBuilder = builder.setErrorCode(MetricsCollector.ERROR_CODES.get(error.errorCode, 1))
            // Final progress is attached only when it was available.
            if (progressPercent != -1) {
                MetricsCompat.setFinalProgressPercent(errorBuilder, progressPercent)
            }
            collector.addExportDetails(errorBuilder, result)
            val infos = MetricsCollector.toInputMediaItemInfos(result.processedInputs)
            for (i in 0 until infos.size) {
                MetricsCompat.addInputMediaItemInfo(errorBuilder, infos[i] as MediaItemInfo)
            }
            MetricsCompat.setOutputMediaItemInfo(errorBuilder, MetricsCollector.toOutputMediaItemInfo(result))
            val event: EditingEndedEvent = errorBuilder.build()
            // The reporter sends at most one ended event. Without an editing session nothing is
            // sent and the flag stays false.
            if (!reporter.reported) {
                val editingSession: EditingSession? = reporter.session
                if (editingSession != null) {
                    editingSession.reportEditingEndedEvent(event)
                    reporter.reported = true
                }
            }
            try {
                // A failure while closing is only logged, so the session is still cleared
                // afterwards.
                Helpers.closeResource(reporter)
            } catch (e: Exception) {
                Logs.warn("EditingMetricsCollector", "error while closing the metrics reporter", e)
            }
        }
        // Clearing the session runs whether or not metrics were reported.
        exporter.session = null
    }

    /**
     * Kind 28 delegates to the session's resetter. Any other kind cancels the pending timeout and
     * schedules a fresh one, which restarts the full `timeoutMs` wait.
     */
    fun resetWatchdog() {
        when (kind) {
            28 -> {
                (target as ExportSession).watchdogResetter.resetWatchdog()
                return
            }
            else -> {
                val exporter = target as MediaExporter
                val watchdog: Watchdog? = exporter.watchdog
                if (watchdog != null) {
                    val pending = watchdog.pendingTimeout as ScheduledFuture<*>
                    pending.cancel(false)
                    val executor = watchdog.executor as ScheduledExecutorService
                    val callback = watchdog.callback as TimeoutCallback
                    watchdog.pendingTimeout =
                        executor.schedule(TimeoutTask(callback, 9), watchdog.timeoutMs, TimeUnit.MILLISECONDS)
                } else {
                    // With no watchdog, the exporter's timeout must be the unset marker, or
                    // `checkState` throws.
                    Checks.checkState(exporter.watchdogTimeoutMs == -9223372036854775807L)
                }
                return
            }
        }
    }

    /** Builds the changes of [event] against the previously seen pointer state, updating that state. */
    fun produce(event: ApiClient, mapper: PositionMapper): ProducedEvent {
        // The state map is keyed by pointer id and keeps a snapshot for each pointer that was down
        // in the last event.
        val previous = target as LongKeyMap
        val pointers = event.pointers as List<*>
        val changes = LongKeyMap(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val sample = pointers[i] as PointerSample
            val id = sample.id
            val snapshot = previous.get(id) as PointerSnapshot?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no snapshot counts as new: its previous time and position equal its
            // current ones, and previously-down is false.
            if (snapshot == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousUptime = snapshot.uptime
                previousDown = snapshot.down
                // The snapshot position is stored in screen coordinates and mapped to local
                // coordinates at the time of this event.
                previousPosition = mapper.toLocal(snapshot.screenPosition)
            }
            val pointerId = sample.id
            changes.set(
                pointerId,
                PointerChange(
                    pointerId, sample.uptime, sample.position, sample.down, sample.pressure,
                    previousUptime, previousPosition, previousDown, sample.type, sample.history,
                    sample.scrollDelta, sample.originalPosition
                )
            )
            // Pointers still down are saved for the next event. Released pointers are removed, so
            // a later press with the same id starts fresh.
            val down = sample.down
            if (down) {
                previous.set(id, PointerSnapshot(sample.uptime, sample.screenPosition, down))
            } else {
                previous.remove(id)
            }
        }
        val produced = ProducedEvent()
        produced.changes = changes
        produced.sourceEvent = event
        return produced
    }

    /**
     * Kind 9 shows the owner followed by the key set of its members map. Every other kind uses the
     * default object string.
     */
    override fun toString(): String {
        when (kind) {
            9 -> {
                val owner = target as ScopeOwner
                return owner.toString() + ": " +
                    (PropertyDelegates.getValue(owner.membersDelegate, ScopeOwner.PROPERTIES[0]) as Map<*, *>).keys
            }
            else -> return super.toString()
        }
    }

    /** Endpoint types: 1 earpiece, 2 Bluetooth, 4 speaker. */
    fun shouldSwitchToSpeaker(enabled: Boolean, current: AudioEndpoint?, availableEndpoints: List<*>): Boolean {
        // Returns true only when enabled, audio is on the earpiece and a speaker endpoint exists,
        // and then only when no non-watch Bluetooth device is found.
        var btDevicePresent = false
        if (!enabled) {
            return false
        }
        if (current != null && current.type == 1) {
            var speaker: AudioEndpoint? = null
            for (endpoint in availableEndpoints) {
                if ((endpoint as AudioEndpoint).type == 4) {
                    speaker = endpoint
                    break
                }
            }
            if (speaker == null) {
                Log.d("u", "shouldSwitchToSpeaker: Skipping, no speaker available.")
                return false
            }
            if (!availableEndpoints.isEmpty()) {
                // Only the first Bluetooth endpoint triggers a check, and the method returns
                // straight after it.
                for (endpoint in availableEndpoints) {
                    if ((endpoint as AudioEndpoint).type == 2) {
                        val checker = target as BluetoothChecker
                        val context: Context = checker.context
                        // Without Bluetooth permission, or on a `SecurityException`, a device is
                        // assumed present, so the answer becomes false.
                        if (!BluetoothPermissions.hasPermission(context)) {
                            Log.w("y", "Permission denied. Assuming a BT device could be present.")
                            btDevicePresent = true
                        } else {
                            try {
                                val service = context.getSystemService("bluetooth")
                                var manager: BluetoothManager? = null
                                if (service is BluetoothManager) {
                                    manager = service
                                }
                                // When the system gives no Bluetooth manager or adapter, the flag
                                // stays false and switching is recommended.
                                if (manager != null) {
                                    val adapter: BluetoothAdapter? = manager.adapter
                                    if (adapter != null) {
                                        btDevicePresent = BluetoothPermissions.hasNonWatchDevice(
                                            context, availableEndpoints, ActionDispatcher(22, checker, adapter)
                                        )
                                    }
                                }
                            } catch (e: SecurityException) {
                                Log.w("y", "Security Exception hit. Assuming a BT device could be present.", e)
                                btDevicePresent = true
                            }
                        }
                        if (btDevicePresent) {
                            Log.i("u", "shouldSwitchToSpeaker: Skipping, a non-watch BT device is available.")
                        } else {
                            Log.i(
                                "u",
                                "shouldSwitchToSpeaker: Only watch BT device is available, recommending switch to SPEAKER."
                            )
                        }
                        return !btDevicePresent
                    }
                }
            }
            // Reached when there is no Bluetooth endpoint at all.
            Log.i("u", "shouldSwitchToSpeaker: No BT devices found. Recommending switch to speaker.")
            return true
        }
        Log.d("u", "shouldSwitchToSpeaker: Skipping, audio not on earpiece.")
        return false
    }

    /**
     * Does nothing for a null view. A view that is not a text editor and is not in edit mode hands
     * the keyboard to whatever has focus in its window. Otherwise the view itself requests focus
     * and is used.
     */
    fun showKeyboard() {
        val source = target as View?
        if (source != null) {
            var view: View?
            if (!source.isInEditMode && !source.onCheckIsTextEditor()) {
                view = source.rootView.findFocus()
            } else {
                source.requestFocus()
                view = source
            }
            // Falls back to the window's content view when nothing has focus.
            if (view == null) {
                view = source.rootView.findViewById<View>(android.R.id.content)
            }
            // The show task is posted only when the view's window has focus.
            if (view != null && view.hasWindowFocus()) {
                view.post(ShowKeyboardTask(view, 1))
            }
        }
    }

    /**
     * Writes the bytes directly to the sink, with no length prefix.
     */
    fun writeBytes(value: Bytes) {
        (target as ByteSink).write(value)
    }

    fun writeTag(fieldNumber: Int, fieldEncoding: Int) {
        // The field number takes the bits above the low three. Example: field 2 with wire type w
        // writes 16 or w as a varint.
        writeVarint32((fieldNumber shl 3) or Helpers.wireTypeOf(fieldEncoding))
    }

    override fun visit(name: SymbolName, value: Any?) {
        val reader = target as MetadataHeaderReader
        // Each known key is stored only when its value has the expected type; other keys and
        // mismatched values are ignored.
        when (name.asString()) {
            "k" -> if (value is Int) {
                // An id missing from the table gives `MetadataKind.UNKNOWN` instead of null.
                val kind = MetadataKind.byId.get(value) as MetadataKind?
                reader.kind = kind ?: MetadataKind.UNKNOWN
            }
            "mv" -> if (value is IntArray) {
                reader.metadataVersion = value
            }
            "xs" -> if (value is String && value.isNotEmpty()) {
                reader.extraString = value
            }
            "xi" -> if (value is Int) {
                reader.extraInt = value
            }
            "pn" -> {
                // The package name is not read.
            }
        }
    }

    /** Writes [value] as a base-128 varint, low groups first. */
    fun writeVarint32(value: Int) {
        val sink = target as ByteSink
        var remaining = value
        // Same scheme as `writeVarint64`. Example: 1 writes the single byte 0x01, and a negative
        // int always takes five bytes because of the unsigned shift.
        while ((remaining and 0x7f.inv()) != 0) {
            sink.writeByte((remaining and 0x7f) or 0x80)
            remaining = remaining ushr 7
        }
        // The high bit of the last byte is clear, which marks the end.
        sink.writeByte(remaining)
    }

    companion object {

        /**
         * Reads 12-bit values from [bytes] three bytes at a time and stores those below 3329 into
         * [poly] starting at [offset], until [count] values are stored or [length] bytes are used.
         * Returns how many values were stored.
         */
        @JvmStatic
        fun sampleUniform(poly: Polynomial, offset: Int, count: Int, bytes: ByteArray, length: Int): Int {
            // `pos` always advances by three, and any tail shorter than three bytes is left
            // unread.
            var written = 0
            var pos = 0
            while (written < count) {
                val next = pos + 3
                if (next > length) {
                    break
                }
                // The middle byte is split: its low nibble forms the top of the first value and
                // its high nibble the bottom of the second.
                val middle = bytes[pos + 1].toInt() and 0xff
                // Example: bytes 0x01, 0x23, 0x45 give first = 0x301 = 769 and second = 0x452 =
                // 1106. Both are kept, which stores two values.
                val first = ((bytes[pos].toInt() and 0xff) or (middle shl 8)) and 0xfff
                val second = (((bytes[pos + 2].toInt() and 0xff) shl 4) or (middle shr 4)) and 0xfff
                if (first < 3329) {
                    (poly.coeffs as ShortArray)[offset + written] = first.toShort()
                    written++
                }
                // Checking the count again keeps the second value of a triple from going past the
                // requested count.
                if (written < count && second < 3329) {
                    (poly.coeffs as ShortArray)[offset + written] = second.toShort()
                    written++
                }
                pos = next
            }
            return written
        }
    }
}
