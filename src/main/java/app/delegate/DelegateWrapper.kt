/*
 * Adapts one stored object, `target`, to many unrelated interfaces, so a single instance can serve
 * as a menu callback, zoom control, encoder factory, insets listener, binder call, lattice matrix
 * and more. Each method casts `target` to the type it needs, so an instance only works for the
 * methods that match the object it was built with; any other call throws ClassCastException.
 * `kind` is fixed at construction and selects the branch in `get()`, and the int-only constructor
 * uses it to decide whether to create `target` itself. The KyberParams constructor builds the
 * matrix of rows that `updateDigestBlocks` fills and `accumulateProducts` reads.
 */
@file:Suppress("UNCHECKED_CAST")

package app.delegate

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.media.AudioAttributes
import android.net.ConnectivityManager
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.datastore.preferences.protobuf.j1_2
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import recycler.RecyclerView
import arith.Montgomery
import audio.ListenerSet
import barcode.BarcodeSource
import app.player.PlayerBridge
import camera.CameraInfo
import capture.CallManager
import client.ServiceClient
import client.ServiceStub
import codec.CodecSettings
import collect.ListConverter
import common.ClassLoaderUtil
import common.KotlinClassFinder
import common.RenderConfig
import app.callbacks.ComposeUpdater
import app.rtc.ConfigHolder
import coordinator.BehaviorParams
import descriptors.ClassDescriptor
import descriptors.PartialSignature
import encoders.EncoderAdapter
import app.wrapper.TaggedWrapper
import inject.InstanceProvider
import insets.InsetsListener
import insets.ViewCompatUtil
import insets.WindowInsets
import kyber.KyberParams
import kyber.Symmetric
import lazyjava.PinSessionHelper
import listutil.ListHelpers
import livekit.org.webrtc.VideoCodecInfo
import livekit.org.webrtc.VideoEncoder
import livekit.org.webrtc.VideoEncoderFactory
import livekit.org.webrtc.f2_2
import lookup.LookupLocation
import app.bridge.TaggedDelegate
import media.PlayerSession
import media.PlayerState
import menu.MenuCallback
import menu.SelectableItem
import menu.SelectableRow
import metadata.JvmMetadataVersion
import names.ClassId
import names.Name
import app.messaging.util.ComponentHolder
import overlay.ToastHost
import packages.PackageProvider
import player.CallInfo2
import player.PlayerConfig
import player.PlayerController
import player.PlayerControllerFactory
import poly.ServiceRegistry
import recycler.ChildBoundsCallback
import recycler.LayoutParams
import recycler.UpdateOp
import recycler.ViewHolder
import reflectjava.SemanticsCallback
import remote.RemoteCall
import requests.RequestParams
import resources.CleanupHandle
import scopes.MemberScope
import services.ChatState
import services.ManagerProvider
import tasks.TaskSource
import text.StringUtil
import vectors.ProxyHandlerChain
import widget.CollapsibleHost
import widget.PresenterCallback
import zoom.ZoomControl
import binder.ParcelWriter
import java.lang.ref.Cleaner
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers

class DelegateWrapper : RemoteCall, BarcodeSource, MenuCallback, PresenterCallback, VideoEncoderFactory,
    InstanceProvider, CleanupHandle, Observer<Any?>, InsetsListener, ChildBoundsCallback,
    PlayerControllerFactory, ZoomControl {
    /**
     * Public and mutable, so callers can replace the wrapped object after construction; every
     * method re-reads it on each call.
     */
    @JvmField var target: Any? = null
    /**
     * Set once by each constructor and read only by `get()`, where 3, 15, 22 and 23 pick a branch
     * and every other value falls through to the ConnectivityManager case.
     */
    val kind: Int

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Only kind 11 gets a target here, a state created with `false`; for every other kind `target`
     * stays null until a caller assigns it.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                this.target = ComposeUpdater.stateOf(false)
            }
            else -> {}
        }
    }

    /**
     * Builds a matrix as `vectorCount` rows, each a ProxyHandlerChain built from the same params;
     * kind 13 marks this shape.
     */
    constructor(params: KyberParams) {
        this.kind = 13
        val count = params.vectorCount
        this.target = Array(count) { ProxyHandlerChain(params) }
    }

    /**
     * Returns false without asking the listener when the opened item is the host's own menu;
     * otherwise forwards, and a missing listener also yields false.
     */
    override fun onOpen(l: SelectableItem): Boolean {
        val selectable = target as CollapsibleHost
        if (l === selectable.menu) {
            return false
        }
        return selectable.listener?.onOpen(l) ?: false
    }

    /**
     * A SelectableRow is unchecked before the listener hears of the close, so the listener already
     * sees the cleared state.
     */
    override fun onClose(l: SelectableItem, isActivated: Boolean) {
        if (l is SelectableRow) {
            l.selection.state().setChecked(false)
        }
        val selectable = target as CollapsibleHost
        selectable.listener?.onClose(l, isActivated)
    }

    override fun clean() {
        (target as Cleaner.Cleanable).clean()
    }

    /**
     * A single supplier whose result depends on `kind`: 3 hands back `target` itself, and the
     * others build or read a value from it on every call, so nothing is cached between calls.
     */
    override fun get(): Any? = when (kind) {
        3 -> target
        // Here `target` must be another DelegateWrapper whose own target is a Context; the state
        // is built on the IO dispatcher.
        15 -> {
            val context = (target as DelegateWrapper).target as Context
            val io = Dispatchers.IO
            j1_2.a(io)
            ChatState(context, io)
        }
        // Reads the AudioAttributes from the listener set exposed by the player bridge and returns
        // that same object.
        22 -> {
            val attributes = ((target as PlayerBridge).get() as ListenerSet).attributes as AudioAttributes
            j1_2.a(attributes)
            attributes
        }
        // Yields null when no primary reference is set; the last branch wraps whatever
        // ConnectivityManager the provider returns, null included.
        23 -> {
            val reference = (target as ConfigHolder).config.primary
            if (reference != null) reference.value as ListenerSet? else null
        }
        else -> ComponentHolder((target as ManagerProvider).get() as ConnectivityManager?)
    }

    override fun corners(): Array<Point>? {
        return (target as RenderConfig).corners
    }

    override fun index(): Int {
        return (target as RenderConfig).index
    }

    override fun name(): String? {
        return (target as RenderConfig).name
    }

    override fun getFormat(): Int {
        return (target as RenderConfig).format
    }

    /**
     * Computes the axis-aligned box around all corners: left and right are the smallest and
     * largest x, top and bottom the smallest and largest y. For corners (10,40), (30,20), (25,60)
     * the result is Rect(10, 20, 30, 60).
     */
    override fun bounds(): Rect? {
        val _this = target as RenderConfig
        val corners: Array<Point>? = _this.corners
        var l = Int.MAX_VALUE
        var b = Int.MAX_VALUE
        var r = Int.MIN_VALUE
        var t = Int.MIN_VALUE
        // A null corner array gives null; an empty array skips the loop and returns the untouched
        // sentinels, left Int.MAX_VALUE and right Int.MIN_VALUE.
        if (corners == null) {
            return null
        }
        for (point in corners) {
            l = min(l, point.x)
            r = max(r, point.x)
            b = min(b, point.y)
            t = max(t, point.y)
        }
        return Rect(l, b, r, t)
    }

    /**
     * The four edge methods measure along the vertical axis: the parent spans from its top padding
     * to its height minus bottom padding.
     */
    override fun parentStart(): Int {
        return (target as LayoutManager).paddingTop
    }

    override fun childAt(i: Int): View? {
        return (target as LayoutManager).getChildAt(i)
    }

    /**
     * A child's start is its top pulled up by the decoration inset and top margin, so spacing
     * around the child counts as part of it.
     */
    override fun childStart(child: View): Int {
        val lp: LayoutParams = child.layoutParams as LayoutParams
        return child.top - lp.insets.top - lp.topMargin
    }

    override fun childEnd(child: View): Int {
        val lp: LayoutParams = child.layoutParams as LayoutParams
        return child.bottom + lp.insets.bottom + lp.bottomMargin
    }

    /**
     * For example, height 1000 with paddingBottom 40 gives an end of 960.
     */
    override fun parentEnd(): Int {
        val manager = target as LayoutManager
        return manager.height - manager.paddingBottom
    }

    override fun minZoom(): Float {
        return 1.0f
    }

    /**
     * A missing characteristic reports 1.0, and a reported value below 1.0 is raised to 1.0, so
     * the range never drops below `minZoom`; 4.0 stays 4.0 and 0.5 becomes 1.0.
     */
    override fun maxZoom(): Float {
        val maxDigitalZoom =
            (target as CameraInfo).getCharacteristic(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        return if (maxDigitalZoom == null) 1.0f else max(maxDigitalZoom, 1.0f)
    }

    /**
     * Capture results and zoom resets are ignored; the zoom range comes only from the camera
     * characteristics.
     */
    override fun onCaptureResult(result: TotalCaptureResult) {}

    override fun resetZoom() {}

    /**
     * Each new message restarts the hide timer, so a burst of values keeps the toast visible until
     * 2000 ms after the last one. A null value clears the text.
     */
    override fun onChanged(value: Any?) {
        val text = value as CharSequence?
        val _this = target as ToastHost
        val h = _this.messageHandler
        val r = _this.hideRunnable
        // Removing the pending hide first keeps only one hide runnable queued at a time.
        h.removeCallbacks(r)
        val textView = _this.textView
        if (textView != null) {
            textView.text = text
        }
        h.postDelayed(r, 2000L)
    }

    override fun addRequestOptions(c: CallManager) {
    }

    /**
     * Arguments reach PlayerSession in a different order than they arrive (codec settings before
     * the config and call info), and the wrapped target, which may be null, supplies the player
     * state.
     */
    override fun createController(
        ctx: Context,
        internalProjection: PlayerConfig,
        extent: CallInfo2,
        event: CodecSettings,
        quick: Boolean
    ): PlayerController {
        return PlayerSession(
            ctx,
            event,
            internalProjection,
            extent,
            target as PlayerState?,
            quick
        )
    }

    /**
     * Sends the request through the service's remote binder with code 1 and no reply parcel, then
     * completes the task with a null result.
     */
    override fun accept(client: Any?, completion: Any?) {
        val source = completion as TaskSource
        val service = (client as ServiceClient).getService() as ServiceStub
        val request = target as RequestParams
        val parcel = service.obtainData()
        ParcelWriter.write(parcel, request)
        // The parcel is recycled even if `transact` throws; in that case the exception propagates
        // and the task source never gets a result.
        try {
            service.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        source.setResult(null)
    }

    /**
     * A null from the wrapped factory passes through as null; encoders already of type f2_2 are
     * returned as they are, and all others are wrapped in EncoderAdapter.
     */
    override fun createEncoder(info: VideoCodecInfo): VideoEncoder? {
        val encoder = (target as VideoEncoderFactory).createEncoder(info) ?: return null
        if (encoder is f2_2) {
            return encoder
        }
        return EncoderAdapter(encoder)
    }

    override fun getSupportedCodecs(): Array<VideoCodecInfo> {
        return (target as VideoEncoderFactory).supportedCodecs
    }

    /**
     * Always returns the incoming insets unchanged; the layout is updated only when they differ
     * from the stored ones.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val impl = insets.impl
        val instance = target as CoordinatorLayout
        // Objects.equals also handles a stored value that is still null, so the first insets
        // always count as a change.
        if (!Objects.equals(instance.Y0, insets)) {
            instance.Y0 = insets
            // The layout stays drawable when there is a top system inset or a background; only
            // with neither does it skip drawing.
            instance.Z0 = insets.systemWindowInsetTop() > 0
            instance.setWillNotDraw(!instance.Z0 && instance.background == null)

            // Walks the children with behaviors until the insets are consumed
            if (!impl.isConsumed()) {
                val childCount = instance.childCount
                for (i in 0 until childCount) {
                    val child = instance.getChildAt(i)
                    val tags = ViewCompatUtil.tags
                    if (child.fitsSystemWindows && (child.layoutParams as BehaviorParams).behavior != null && impl.isConsumed()) {
                        break
                    }
                }
            }
            // A new layout pass is requested only for changed insets, so repeated identical insets
            // cause no relayout.
            instance.requestLayout()
        }
        return insets
    }

    /**
     * Forwards an adapter update operation to the layout manager.
     */
    fun dispatchAdapterUpdate(op: UpdateOp) {
        // Command 1 means added, 2 removed, 4 updated and 8 moved; any other value is ignored, and
        // for moves the second argument is passed in the `itemCount` slot.
        val instance = target as RecyclerView
        when (op.cmd) {
            1 -> instance.X0.onItemsAdded(op.positionStart, op.itemCount)
            2 -> instance.X0.onItemsRemoved(op.positionStart, op.itemCount)
            4 -> instance.X0.onItemsUpdated(op.positionStart, op.itemCount)
            8 -> instance.X0.onItemsMoved(op.positionStart, op.itemCount)
            else -> return
        }
    }

    /**
     * Multiplies each row of this matrix with the vector in the NTT domain and sums the products
     * into the matching polynomial of the result.
     */
    fun accumulateProducts(result: TaggedDelegate, vector: ProxyHandlerChain) {
        // For row i the result is, per coefficient k, the reduced product of the row's first
        // polynomial with the vector's first polynomial plus the reduced products of every later
        // pair. With polyCount 3 that is reduce(r0·v0) + reduce(r1·v1) + reduce(r2·v2).
        val nttGroup = vector.polys as Array<ServiceRegistry>
        var i = 0
        while (true) {
            val rows = target as Array<ProxyHandlerChain>
            if (i >= rows.size) {
                return
            }
            // The result must have at least as many polynomials as the matrix has rows, and each
            // must hold 256 coefficients.
            val sum = (result.polys as Array<ServiceRegistry>)[i]
            val row = rows[i]
            val params = sum.params as KyberParams
            // Scratch space for one pair's products, reused across pairs so the sums are added
            // only after each pair is fully reduced.
            val sv = IntArray(256)
            // The first pair overwrites the sum instead of adding to it, so whatever the result
            // held before is discarded.
            val rowFirst = (row.polys as Array<ServiceRegistry>)[0]
            val vectorFirst = nttGroup[0]
            for (k in 0 until 256) {
                (sum.coefficients as IntArray)[k] = Montgomery.reduce(
                    (rowFirst.coefficients as IntArray)[k].toLong() * (vectorFirst.coefficients as IntArray)[k]
                )
            }
            // The number of pairs comes from the result polynomial's params, not from the size of
            // the row or vector arrays.
            for (j in 1 until params.polyCount) {
                val rowPoly = (row.polys as Array<ServiceRegistry>)[j]
                val vectorPoly = nttGroup[j]
                for (k in 0 until 256) {
                    sv[k] = Montgomery.reduce(
                        (rowPoly.coefficients as IntArray)[k].toLong() * (vectorPoly.coefficients as IntArray)[k]
                    )
                }
                for (k in 0 until 256) {
                    (sum.coefficients as IntArray)[k] += sv[k]
                }
            }
            i++
        }
    }

    /**
     * Resolves classes from the outside in: a nested class first resolves its declaring class
     * recursively, then looks up its simple name in that descriptor's inner scope. A top-level
     * class is looked up in the first package fragment for its parent package.
     */
    fun resolveClassDescriptor(javaClass: SemanticsCallback): ClassDescriptor? {
        val fqName = javaClass.fqName()
        val klass: Class<*> = javaClass.klass
        val declaringClass: Class<*>? = klass.declaringClass
        // Recursion ends at the outermost class, whose declaring class is null, so the depth
        // equals the nesting depth.
        val outerClass: SemanticsCallback? = if (declaringClass != null) SemanticsCallback(declaringClass) else null
        if (outerClass != null) {
            val pkg: ClassDescriptor? = resolveClassDescriptor(outerClass)
            val memberScope: MemberScope? = pkg?.innerScope()
            val descriptor: PartialSignature? =
                memberScope?.findClassifier(
                    Name.identifier(klass.simpleName), LookupLocation.FROM_JAVA_LOADER
                )
            // A classifier that is found but is not a ClassDescriptor counts as unresolved and
            // ends in null.
            if (descriptor is ClassDescriptor) return descriptor
        } else {
            // Only the first fragment for the package is consulted; with no fragment the method
            // returns null.
            val pkg: PinSessionHelper? = ListHelpers.firstOrNull(
                ListConverter.toList((target as PackageProvider).packageFragments(fqName.parent()))
            ) as PinSessionHelper?
            if (pkg != null) {
                val descriptors = pkg.resolver.descriptors
                return descriptors.findClassDescriptor(Name.identifier(klass.simpleName), javaClass)
            }
        }
        return null
    }

    /*
     * Loads the class for the given id from the class loader and wraps its Kotlin class data.
     * Returns null if the class can't be loaded or has no Kotlin class data.
     */
    fun findClassByClassId(classId: ClassId, jvmMetadataVersion: JvmMetadataVersion): TaggedWrapper? {
        // Nested names use '$' on the JVM, so a relative name Outer.Inner in package a.b loads as
        // "a.b.Outer$Inner", and in the root package as "Outer$Inner".
        val shortName: String = StringUtil.replaceChar(classId.relativeName().asString(), '.', '$')
        val klass = ClassLoaderUtil.tryLoadClass(
            if (!classId.packageName().isRoot()) classId.packageName().toString() + "." + shortName else shortName,
            target as ClassLoader
        )
        if (klass != null) {
            val kotlinClass = KotlinClassFinder.create(klass)
            if (kotlinClass != null) {
                // The found class data is tagged with 4 before being returned.
                return TaggedWrapper(kotlinClass, 4)
            }
        }
        return null
    }

    /**
     * Renumbers holders for a single item moved from `from` to `to`. With from 2 and to 5, the
     * holder at 2 becomes 5 and those at 3..5 become 2..4; with from 5 and to 2, the holder at 5
     * becomes 2 and those at 2..4 become 3..5.
     */
    fun movePositions(from: Int, to: Int) {
        val instance = target as RecyclerView
        val childCount = instance.P0.childCount()
        val inBetweenOffset: Int
        val start: Int
        val end: Int
        if (from < to) {
            start = from
            end = to
            inBetweenOffset = -1
        } else {
            start = to
            end = from
            inBetweenOffset = 1
        }
        // Only holders inside the closed range from start to end change; `structureChanged` is set
        // on N1 whenever an attached holder moves.
        for (i in 0 until childCount) {
            val holder = RecyclerView.I(instance.P0.getChildAt(i))
            if (holder != null && holder.position >= start && holder.position <= end) {
                if (holder.position == from) {
                    holder.offsetPosition(to - from, false)
                } else {
                    holder.offsetPosition(inBetweenOffset, false)
                }
                instance.N1.structureChanged = true
            }
        }
        // Cached holders get the same renumbering, so a view reused from the cache still matches
        // its adapter position.
        val cachedViews = instance.s.cachedViews as ArrayList<*>
        val cacheStart: Int
        val cacheEnd: Int
        var cacheOffset = -1
        if (from < to) {
            cacheStart = from
            cacheEnd = to
        } else {
            cacheEnd = from
            cacheStart = to
            cacheOffset = 1
        }
        val size = cachedViews.size
        for (i in 0 until size) {
            val holder = cachedViews[i] as ViewHolder?
            if (holder != null && holder.position >= cacheStart && holder.position <= cacheEnd) {
                if (holder.position == from) {
                    holder.offsetPosition(to - from, false)
                } else {
                    holder.offsetPosition(cacheOffset, false)
                }
            }
        }
        // A layout is requested and Q1 is set after both passes, whether or not any holder
        // matched.
        instance.requestLayout()
        instance.Q1 = true
    }

    /**
     * Shifts every holder at or after `positionStart` by `itemCount`: with positionStart 3 and
     * itemCount 2, a holder at 4 becomes 6 and one at 2 stays put.
     */
    fun offsetPositions(positionStart: Int, itemCount: Int) {
        val instance = target as RecyclerView
        val childCount = instance.P0.childCount()
        for (i in 0 until childCount) {
            val holder = RecyclerView.I(instance.P0.getChildAt(i))
            // Invalid attached holders are skipped, but the cached-view pass below has no such
            // check.
            if (holder != null && !holder.isInvalid() && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false)
                instance.N1.structureChanged = true
            }
        }
        val cachedViews = instance.s.cachedViews as ArrayList<*>
        val size = cachedViews.size
        for (i in 0 until size) {
            val holder = cachedViews[i] as ViewHolder?
            if (holder != null && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false)
            }
        }
        instance.requestLayout()
        instance.Q1 = true
    }

    /**
     * Marks every holder in the half-open range from positionStart to positionStart + itemCount;
     * with start 4 and count 3 that is 4, 5 and 6, but not 7.
     */
    fun markRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        val instance = target as RecyclerView
        val childCount = instance.P0.childCount()
        val positionEnd = itemCount + positionStart

        for (i in 0 until childCount) {
            val child: View = instance.P0.getChildAt(i)
            val holder = RecyclerView.I(child)
            if (holder == null || holder.isInvalid()) {
                continue
            }
            if (holder.position >= positionStart && holder.position < positionEnd) {
                // Flag 2 is added to every holder in range; a null payload also adds 1024, and
                // once 1024 (0x400) is set later payloads are no longer collected for that holder.
                holder.addFlags(2)
                if (payload == null) {
                    holder.addFlags(1024)
                } else if ((holder.flags and 0x400) == 0) {
                    // The payload list is created on first use together with its read-only view,
                    // which wraps the same list and so sees each later addition.
                    if (holder.payloads == null) {
                        holder.payloads = ArrayList<Any?>()
                        holder.unmodifiablePayloads = Collections.unmodifiableList(holder.payloads)
                    }
                    holder.payloads!!.add(payload)
                }
                (child.layoutParams as LayoutParams).insetsDirty = true
            }
        }
        val recycler = instance.s
        val cachedViews = recycler.cachedViews as ArrayList<*>
        // Walking from the end keeps the indices still to visit valid if `recycleCachedViewAt`
        // removes the entry at i.
        for (i in cachedViews.size - 1 downTo 0) {
            val holder = cachedViews[i] as ViewHolder?
            if (holder != null && holder.position >= positionStart && holder.position < positionEnd) {
                holder.addFlags(2)
                recycler.recycleCachedViewAt(i)
            }
        }
        // R1 is set even when no holder fell in the range.
        instance.R1 = true
    }

    /**
     * Prefers an attached, non-removed holder that is not hidden; a hidden match is kept only
     * while the search goes on, and the final check turns it into null.
     */
    fun findViewHolderAtPosition(position: Int): ViewHolder? {
        val instance = target as RecyclerView
        val childCount = instance.P0.childCount()
        var foundHolder: ViewHolder? = null
        for (i in 0 until childCount) {
            val holder = RecyclerView.I(instance.P0.getChildAt(i))
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                // The first visible match ends the search at once; hidden matches let the loop
                // continue looking for a visible one.
                if (!(instance.P0.hiddenViews as ArrayList<*>).contains(holder.itemView)) {
                    foundHolder = holder
                    break
                }
                foundHolder = holder
            }
        }
        return if (foundHolder != null && !(instance.P0.hiddenViews as ArrayList<*>).contains(foundHolder.itemView)) {
            foundHolder
        } else {
            null
        }
    }

    /**
     * Fills every polynomial of the matrix with uniform samples expanded from the seed and a
     * nonce made of its row and column index.
     */
    fun updateDigestBlocks(seed: ByteArray) {
        // Every row is filled in order, and each polynomial's output depends only on the seed and
        // its own nonce, because the expander is reset before each polynomial.
        var i = 0
        while (true) {
            val nttGroup = target as Array<ProxyHandlerChain>
            if (i >= nttGroup.size) {
                return
            }
            val vector = nttGroup[i]
            // The row index fills the high byte and the column the low byte: row 1, column 2 gives
            // 258, sent as bytes 0x02 then 0x01.
            val rowBase = i shl 8
            var j = 0
            while (true) {
                val polys = vector.polys as Array<ServiceRegistry>
                if (j >= polys.size) {
                    break
                }
                val poly = polys[j]
                val nonce = (rowBase + j).toShort()
                val symmetric = poly.symmetric as Symmetric
                val xof = symmetric.xof
                val buffer = ByteArray(842)
                // The order matters: reset, then seed, then the two nonce bytes, then output;
                // changing it changes every sampled coefficient.
                xof.reset()
                val nonceBytes = byteArrayOf(nonce.toByte(), (nonce.toInt() shr 8).toByte())
                xof.update(seed, 0, seed.size)
                xof.update(nonceBytes, 0, 2)
                // The first squeeze yields 840 bytes, and the buffer is 842 bytes so leftover
                // bytes plus a later 168-byte squeeze still fit.
                var bufferLength = 840
                xof.doOutput(buffer, 0, 840)
                // `rejectUniform` returns how many coefficients it filled, starting at the given
                // index; the loop squeezes more output until all 256 are set.
                var count = ServiceRegistry.rejectUniform(poly, 0, 256, buffer, 840)
                while (count < 256) {
                    // Keep the bytes that did not form a full sample before squeezing more output
                    val leftover = bufferLength % 3
                    for (k in 0 until leftover) {
                        buffer[k] = buffer[bufferLength - leftover + k]
                    }
                    // New output is written right after the leftover bytes, and the next sampling
                    // call reads both together from the start of the buffer.
                    xof.doOutput(buffer, leftover, 168)
                    bufferLength = 168 + leftover
                    count += ServiceRegistry.rejectUniform(poly, count, 256 - count, buffer, bufferLength)
                }
                j++
            }
            i++
        }
    }
}
