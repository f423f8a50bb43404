/*
 * Implements many unrelated callback, builder and factory interfaces in one class. Each instance
 * keeps an integer kind and one target object, and every method casts target to the type it needs
 * and delegates to it. The constructors pair the two: they set kind and build or store the
 * matching target, such as a latch, a short array, an array of coefficient holders, a codec
 * factory or a content builder. A method called on an instance whose target has a different type
 * fails with a ClassCastException at the cast. Besides delegation, the class holds a WebVTT-in-MP4
 * cue parser, barcode geometry helpers, a preview surface handler and arithmetic over
 * 256-coefficient polynomials.
 */
package app.bridge

import android.content.ClipData
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillManager
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.datastore.preferences.protobuf.j_2
import app.audio.PrefHolder
import app.camera.KernelFactory
import app.camera.SurfaceProvider
import app.camera.SurfaceRequest
import app.camera.dispatch.BoundTask
import app.client.ServiceClient
import app.client.ServiceProxy
import app.binder.ParcelWriter
import app.codec.CodecKey
import app.compat.PreviewHelper
import app.concurrent.FutureHolder
import app.contentinfo.ClipHolder
import app.cue.Cue
import app.cue.CueBuilder
import app.delegate.DelegateWrapper
import app.descriptors.ClassDescriptor
import app.digest.ShakeDigest
import app.dilithium.NttParams
import app.futures.FutureCallback
import app.graph.NeighborProvider
import app.bridge.TaggedDelegate
import app.media.MediaUtil
import app.media.ParsableBytes
import app.media.ResultConsumer
import app.media.source.NttCoefficientsHolder
import app.media2.MultiAdapter
import app.media3.AudioModuleFactory
import app.menu.MenuCallback
import app.menu.MenuData
import app.module.ModuleMode
import app.ntt.Util3
import app.options.RecordingOptions
import app.preview.PreviewHost
import app.preview.SurfaceTarget
import app.preview.SurfaceViewTarget
import app.recording.AudioRecordingControl
import app.request.RequestData
import app.resolve.DescriptorResolver
import app.result.NttResult
import app.ui3.ResultProvider
import app.session.RecordingHandle
import app.stream.PreviewListener
import app.stream.RemoteCall
import app.subtitle.CuesWithTiming
import app.subtitle.OutputOptions
import app.subtitle.SubtitleParser
import app.tasks.OnCanceledListener
import app.tasks.OnFailureListener
import app.tasks.OnSuccessListener
import app.tasks.ThrowableAction
import app.text.TextUtil
import app.ui3.AppLog
import app.ui3.BarcodeResult
import app.ui3.BarcodeSource
import app.ui3.ShadowHolder
import app.ui3.ThickType
import app.ui3.ThreadUtil
import app.ui3.WrapHolder
import app.util.ArrayUtils
import app.util.ByteArrays
import app.util.Checks
import app.util.LittleEndian
import app.util2.MultiTypeHolder
import app.viewcompat.CompositionHolder
import app.viewcompat.ContentInfoBuilder
import app.viewcompat.WindowHolder
import app.webvtt.WebvttCueInfoBuilder
import app.webvtt.WebvttCueParser
import app.widget.MenuItemHandler
import app.wrapper.PrivateHolder
import app.wrapper.TaggedWrapper
import com.google.firebase.messaging.p
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import livekit.org.webrtc.VideoCodecInfo
import livekit.org.webrtc.VideoEncoder
import livekit.org.webrtc.VideoEncoderFactory
import livekit.org.webrtc.audio.JavaAudioDeviceModule
import livekit.org.webrtc.i0_2
import livekit.org.webrtc.y0_2
import types.substitution.KotlinType

class AuthenticateContinuation : FutureCallback, SubtitleParser, OnSuccessListener, OnFailureListener,
    OnCanceledListener, MenuItemHandler, ContentInfoBuilder, NeighborProvider, RemoteCall, MenuCallback,
    ResultProvider, VideoEncoderFactory, BarcodeSource, RecordingHandle, AudioRecordingControl, SurfaceProvider {
    /**
     * Chooses which branch the multi-role methods (onSuccess, handleMenuItem, updateMenu, reduce,
     * toString) take, so it must match the type stored in target.
     */
    @JvmField val kind: Int
    /**
     * Holds the single delegate or data object. Its runtime type depends on the constructor used,
     * and the polynomial methods replace or mutate its contents in place.
     */
    @JvmField var target: Any? = null

    constructor(params: j_2?, publicKeys: Array<ByteArray?>) {
        kind = 6
        // Null checks run before the size checks, so a null key array element reports an NPE
        // rather than a size error.
        if (params == null) {
            throw NullPointerException("params == null")
        }
        for (i in publicKeys.indices) {
            if (publicKeys[i] == null) {
                throw NullPointerException("publicKey byte array == null")
            }
        }
        // The number of keys must equal params.d, and each key's length must equal params.b. For
        // example, with d = 2 and b = 32, two 32-byte arrays pass, but one 31-byte array fails
        // with "wrong publicKey format".
        if (publicKeys.size != params.d) {
            throw IllegalArgumentException("wrong publicKey size")
        }
        for (i in publicKeys.indices) {
            if (publicKeys[i]!!.size != params.b) {
                throw IllegalArgumentException("wrong publicKey format")
            }
        }
        // Stores the result of ByteArrays.copyOf rather than the caller's array reference.
        this.target = ByteArrays.copyOf(publicKeys)
    }

    /**
     * Builds a vector of params.dimension polynomials, each a fresh holder. This is the kind 24
     * layout that addQIfNegative, applyNtt, power2Round, reduce and toString expect.
     */
    constructor(params: NttParams) {
        kind = 24
        val n = params.dimension
        target = arrayOfNulls<NttCoefficientsHolder>(n)
        for (i in 0 until n) {
            (target as Array<NttCoefficientsHolder?>)[i] = NttCoefficientsHolder(params)
        }
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * On API 30 and above, target is a WindowHolder whose view is set explicitly. Below that, it
     * is a MultiAdapter built from the same view.
     */
    constructor(view: View) {
        kind = 8
        if (Build.VERSION.SDK_INT >= 30) {
            val holder = WindowHolder(view, 22)
            holder.view = view
            this.target = holder
        } else {
            this.target = MultiAdapter(view, 22)
        }
    }

    /**
     * Wraps the hardware factory twice. The fallback wraps a MultiTypeHolder around the primary
     * wrapper, and both are handed to one KernelFactory that createEncoder and getSupportedCodecs
     * delegate to.
     */
    constructor(context: i0_2) {
        kind = 20
        val hardwareFactory = y0_2(context)
        val primary = DelegateWrapper(hardwareFactory, 7)
        val fallback = DelegateWrapper(MultiTypeHolder(primary), 7)
        val factory = KernelFactory(25, false)
        factory.primary = primary
        factory.fallback = fallback
        target = factory
    }

    /**
     * Kind 3 gets a one-count latch for signal, onSuccess and fail. Kind 12 gets the 256-entry
     * short polynomial used by the binomial samplers and Barrett reduce. Kind 25 leaves target
     * null. Any other kind except 29 gets the ParsableBytes buffer used by parse.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> target = CountDownLatch(1)
            12 -> target = ShortArray(256)
            25 -> {
                // no target
            }
            29 -> target = AtomicInteger(0)
            else -> target = ParsableBytes()
        }
    }

    constructor(data: ClipData, i: Int) {
        kind = 7
        this.target = ClipHolder.createBuilder(data, i)
    }

    /**
     * Requires target to be a ShadowHolder. The builder's type is thick or thin depending on
     * ModuleMode at call time, and the options are wrapped in a kind 20 TaggedDelegate.
     */
    override fun getResult(): NttResult {
        val builder = AudioModuleFactory()
        val ic = if (ModuleMode.isThick()) ThickType.TYPE_THICK else ThickType.TYPE_THIN
        val options = target as ShadowHolder
        builder.type = ic
        val holder = TaggedDelegate(20, false)
        holder.target = options
        builder.options = WrapHolder(holder)
        return NttResult(builder, 0)
    }

    /**
     * Writes the RequestData target into a parcel obtained from the service proxy and sends it
     * with transaction code 1. The parcel is recycled even if transact throws, and the completion
     * result is set only after transact returns normally.
     */
    override fun accept(o1: Any?, o2: Any?) {
        val completion = o2 as ThrowableAction
        val proxy = (o1 as ServiceClient).getService() as ServiceProxy
        val arg = target as RequestData
        val data = proxy.obtainData()
        ParcelWriter.writeTyped(data, arg)
        try {
            proxy.remote.transact(1, data, null, 1)
        } finally {
            data.recycle()
        }
        completion.setResult(null)
    }

    override fun getValueType(): Int {
        return (target as BarcodeResult).valueType
    }

    override fun build(): CompositionHolder {
        return CompositionHolder(PrivateHolder((target as ContentInfo.Builder).build()))
    }

    /**
     * Maps each supertype of the class descriptor to a resolved class. Classifiers whose original
     * is not a ClassDescriptor, and classes the resolver returns null for, are dropped, so the
     * result can be shorter than the supertype list.
     */
    override fun getNeighbors(s: Any?): Iterable<Any?> {
        val resolver = target as DescriptorResolver
        val supertypes = (s as ClassDescriptor).getTypeConstructor().getSupertypes()
        val result = ArrayList<Any?>()
        for (supertype in supertypes as Iterable<KotlinType>) {
            val classifier = supertype.getConstructor().getDeclarationDescriptor()
            var resolved: Any? = null
            val original = classifier?.getOriginal()
            val classDescriptor = original as? ClassDescriptor
            if (classDescriptor != null) {
                resolved = resolver.resolveClass(classDescriptor)
            }
            if (resolved != null) {
                result.add(resolved)
            }
        }
        return result
    }

    override fun createEncoder(info: VideoCodecInfo): VideoEncoder? {
        return (target as KernelFactory).createEncoder(info)
    }

    override fun start(options: RecordingOptions) {
        (target as JavaAudioDeviceModule).c(PrefHolder(2))
    }

    override fun setLinkUri(uri: Uri?) {
        ClipHolder.setLinkUri(target as ContentInfo.Builder, uri)
    }

    /**
     * Parses a sequence of MP4 boxes, each starting with a 4-byte size and a 4-byte type, and
     * emits every cue found in one CuesWithTiming.
     */
    override fun parse(data: ByteArray, offset: Int, length: Int, outputOptions: OutputOptions, output: ResultConsumer) {
        val parsable = target as ParsableBytes
        // Limits reading to offset + length so bytesLeft counts only this sample, not the rest of
        // data.
        parsable.reset(offset + length, data)
        parsable.setPosition(offset)
        val cues = ArrayList<Cue>()
        while (parsable.bytesLeft() > 0) {
            Checks.checkArgument("Incomplete Mp4Webvtt Top Level box header found.", parsable.bytesLeft() >= 8)
            // The box size includes its own 8-byte header, hence the subtraction of 8 in both
            // branches below.
            var remaining = parsable.readInt()
            // 'vttc' box
            if (parsable.readInt() == 1987343459) {
                remaining -= 8
                var cueText: CharSequence? = null
                var cueBuilder: CueBuilder? = null
                // Walks the child boxes of one cue box. Each child's payload is decoded as UTF-8
                // and skipped whether or not its type is recognised, so unknown children are
                // ignored. If a type repeats, the later box wins.
                while (remaining > 0) {
                    Checks.checkArgument("Incomplete vtt cue box header found.", remaining >= 8)
                    val boxSize = parsable.readInt()
                    val boxType = parsable.readInt()
                    remaining -= 8
                    val payloadLength = boxSize - 8
                    val bytes = parsable.data
                    val position = parsable.position
                    MediaUtil.DEVICE_INFO
                    val payload = String(bytes, position, payloadLength, StandardCharsets.UTF_8)
                    parsable.skipBytes(payloadLength)
                    remaining -= payloadLength
                    // 'sttg' box: cue settings
                    if (boxType == 1937011815) {
                        val infoBuilder = WebvttCueInfoBuilder()
                        WebvttCueParser.parseCueSettingsList(payload, infoBuilder)
                        cueBuilder = infoBuilder.toCueBuilder()
                        continue
                    }
                    // 'payl' box: cue text
                    if (boxType == 1885436268) {
                        // Leading and trailing characters at or below space are trimmed before the
                        // cue text is parsed.
                        cueText = WebvttCueParser.parseCueText(null, payload.trim { it <= ' ' }, Collections.EMPTY_LIST)
                    }
                }
                // A cue box without a text child still produces a cue, with empty text.
                if (cueText == null) {
                    cueText = ""
                }
                val cue: Cue
                // Settings from a settings box keep their position and alignment. Without one, the
                // cue comes from a default info builder carrying only the text.
                if (cueBuilder != null) {
                    cueBuilder.text = cueText
                    cueBuilder.bitmap = null
                    cue = cueBuilder.build()
                } else {
                    WebvttCueParser.CUE_PATTERN
                    val infoBuilder = WebvttCueInfoBuilder()
                    infoBuilder.text = cueText
                    cue = infoBuilder.toCueBuilder().build()
                }
                cues.add(cue)
                continue
            }
            // A non-cue box is skipped whole. For example, a 20-byte box leaves remaining = 20 - 8
            // = 12 bytes after its already-read header.
            remaining -= 8
            parsable.skipBytes(remaining)
        }
        output.accept(CuesWithTiming(cues, -9223372036854775807L, -9223372036854775807L))
    }

    /**
     * Returns the smallest axis-aligned rectangle containing every corner point. For example, the
     * points (2,5), (8,1) and (4,9) give Rect(2, 1, 8, 9). It returns null when the barcode has no
     * corner points.
     */
    override fun getBoundingBox(): Rect? {
        val holder = target as BarcodeResult
        val points = holder.cornerPoints ?: return null
        var left = Int.MAX_VALUE
        var top = Int.MAX_VALUE
        var right = Int.MIN_VALUE
        var bottom = Int.MIN_VALUE
        for (point in points) {
            left = Math.min(left, point.x)
            right = Math.max(right, point.x)
            top = Math.min(top, point.y)
            bottom = Math.max(bottom, point.y)
        }
        return Rect(left, top, right, bottom)
    }

    override fun getFormat(): Int {
        return (target as BarcodeResult).format
    }

    /**
     * Drops VP9 entries that have no parameters or empty parameters, matched case-insensitively,
     * and keeps every other codec. The LinkedHashSet keeps first-insertion order and merges
     * entries whose CodecKeys compare equal, and each surviving key maps back to its original
     * info.
     */
    override fun getSupportedCodecs(): Array<VideoCodecInfo> {
        val supportedCodecs = (target as KernelFactory).getSupportedCodecs()
        val keys = LinkedHashSet<CodecKey>()
        for (info in supportedCodecs!!) {
            val params = info.params
            // VP9 is only kept when it carries parameters
            if (!info.name.equals("vp9", true) || params != null && !params.isEmpty()) {
                val key = CodecKey(info.name, params, info.scalabilityModes)
                key.originalInfo = info
                keys.add(key)
            }
        }
        return keys.map { it.originalInfo }.toTypedArray()
    }

    override fun getLabel(): String {
        return (target as BarcodeResult).rawValue
    }

    /**
     * Only kind 17 handles items. It asks each provider of the toolbar behind the ActionMenuView's
     * listener in turn and returns true at the first one whose dispatchItemSelected returns true.
     * It returns false when there is no listener or when no provider accepts.
     */
    override fun handleMenuItem(l: MenuData, item: MenuItem): Boolean {
        when (kind) {
            17 -> {
                val listener = (target as ActionMenuView).k1
                if (listener != null) {
                    val iterator = (((listener as DelegateWrapper).target as Toolbar).r1.providers as CopyOnWriteArrayList<*>).iterator()
                    do {
                        if (!iterator.hasNext()) {
                            return false
                        }
                    } while (!(iterator.next() as TaggedWrapper).owner.dispatchItemSelected())
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    override fun setFlags(i: Int) {
        ClipHolder.setFlags(target as ContentInfo.Builder, i)
    }

    /**
     * Kind 17 forwards to the ActionMenuView's callback when one is set. Otherwise target is a
     * Toolbar, and every provider is asked to prepare its menu unless an overflow menu is
     * currently showing.
     */
    override fun updateMenu(l: MenuData) {
        when (kind) {
            17 -> {
                (target as ActionMenuView).f1?.updateMenu(l)
            }
            else -> {
                val toolbar = target as Toolbar
                val presenter = toolbar.e.e1
                if (presenter == null || !presenter.isOverflowShowing()) {
                    for (entry in toolbar.r1.providers as CopyOnWriteArrayList<*>) {
                        (entry as TaggedWrapper).owner.dispatchPrepareMenu()
                    }
                }
            }
        }
    }

    override fun signal() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Off the main thread, the same request is re-posted to the view's main executor and this call
     * returns, so everything below always runs on the main thread.
     */
    override fun onSurfaceRequested(n1: SurfaceRequest) {
        if (!ThreadUtil.isMainThread()) {
            PreviewHelper.getMainExecutor((target as PreviewHost).context).execute(BoundTask(13, this, n1))
            return
        }
        AppLog.debug("PreviewView", "Surface requested by Preview.")
        val camera = n1.camera
        val previewView = target as PreviewHost
        previewView.cameraInfo = camera.getCameraInfo()
        val sensorRectHolder = previewView.sensorRectHolder
        val sensorRect = camera.getCameraControl().getSensorRect()
        Rational(sensorRect.width(), sensorRect.height())
        // Publishes the sensor rectangle under the holder's lock so other threads reading the
        // holder see a complete value.
        synchronized(sensorRectHolder) {
            sensorRectHolder.sensorRect = sensorRect
        }
        n1.setTransformationInfoListener(PreviewHelper.getMainExecutor(previewView.context), p(this, camera, n1, 7))
        val previewViewImplementation = previewView.implementation
        val mode = previewView.implementationMode
        // An existing SurfaceViewTarget is kept only when a texture view is not required. In every
        // other case the implementation is replaced, with a TextureView-style SurfaceTarget if
        // shouldUseTextureView says so, otherwise a new SurfaceViewTarget.
        if (previewViewImplementation !is SurfaceViewTarget || PreviewHost.shouldUseTextureView(n1, mode)) {
            if (PreviewHost.shouldUseTextureView(n1, previewView.implementationMode)) {
                val textureTarget = SurfaceTarget(previewView, previewView.previewTransform)
                textureTarget.pendingRelease = false
                textureTarget.releaseRef = AtomicReference()
                previewView.implementation = textureTarget
            } else {
                previewView.implementation = SurfaceViewTarget(previewView, previewView.previewTransform)
            }
        }
        // The stream listener is registered as the active observer and on the camera state before
        // the surface is handed to the implementation, so state changes during setup reach it.
        val previewListener = PreviewListener(camera.getCameraInfo(), previewView.streamState, previewView.implementation)
        previewView.activeStreamObserver.set(previewListener)
        camera.getCameraState().addObserver(PreviewHelper.getMainExecutor(previewView.context), previewListener)
        previewView.implementation.onSurfaceRequested(n1, p(this, previewListener, camera, 8))
        // Adds the overlay view only if it is not already a child, so repeated surface requests do
        // not add it twice.
        if (previewView.indexOfChild(previewView.overlayView) == -1) {
            previewView.addView(previewView.overlayView)
        }
    }

    override fun getPoints(): Array<Point>? {
        return (target as BarcodeResult).cornerPoints
    }

    /** Adds q = 8380417 to every negative coefficient. */
    fun addQIfNegative() {
        // c shr 31 is -1 for a negative c and 0 otherwise, so the mask adds 0x7fe001 (8380417)
        // only to negatives. For example, -5 becomes 8380412 and 7 stays 7.
        for (poly in target as Array<NttCoefficientsHolder>) {
            for (j in 0 until 256) {
                val coeffs = poly.target as IntArray
                val c = coeffs[j]
                coeffs[j] = c + (c shr 31 and 0x7fe001)
            }
        }
    }

    override fun onFailure(e1: Throwable) {
        (target as FutureHolder).setException(e1)
    }

    /**
     * Kind 1 completes the FutureHolder with the value, and if set itself throws, that exception
     * completes the future instead. Every other kind just counts down the latch.
     */
    override fun onSuccess(o1: Any?) {
        when (kind) {
            1 -> {
                val future = target as FutureHolder
                try {
                    future.set(o1)
                } catch (e: Throwable) {
                    future.setException(e)
                }
            }
            else -> (target as CountDownLatch).countDown()
        }
    }

    /** Samples 256 coefficients from the centered binomial distribution with eta = 2. */
    fun sampleCenteredBinomial2(digest: ShakeDigest, seed: ByteArray, nonce: Byte) {
        // Draws 128 bytes (1024 bits) from the digest, 4 bits per coefficient for 256
        // coefficients. The seed must be at least 64 bytes, since bytes 32 to 63 are absorbed
        // before the nonce.
        val buf = ByteArray(128)
        digest.update(seed, 32, 32)
        digest.updateByte(nonce)
        digest.output(buf, 0, 128)
        for (i in 0 until 32) {
            val t = LittleEndian.toInt(i * 4, buf)
            // Adds each bit to its left neighbour, so each 2-bit field of d holds the popcount of
            // a bit pair.
            val d = (t and 0x55555555) + (t ushr 1 and 0x55555555)
            for (j in 0 until 8) {
                // Each nibble gives (low pair sum) minus (high pair sum), in -2..2. For example,
                // nibble 1101 gives d = 1001, so the coefficient is 1 - 2 = -1.
                val shift = j * 4
                (target as ShortArray)[i * 8 + j] =
                    ((d ushr shift and 3).toShort() - (d ushr shift + 2 and 3).toShort()).toShort()
            }
        }
    }

    /** Samples 256 coefficients from the centered binomial distribution with eta = 3. */
    fun sampleCenteredBinomial3(digest: ShakeDigest, seed: ByteArray, nonce: Byte) {
        // Uses 192 bytes, 6 bits per coefficient over 64 three-byte chunks, giving 4 × 64 = 256
        // coefficients. The same 64-byte seed requirement applies.
        val buf = ByteArray(192)
        digest.update(seed, 32, 32)
        digest.updateByte(nonce)
        digest.output(buf, 0, 192)
        for (i in 0 until 64) {
            val t = LittleEndian.toInt24(i * 3, buf)
            // Sums every three adjacent bits into 3-bit fields, so each 6-bit group yields two
            // counts in 0..3.
            val d = (t and 0x249249) + (t ushr 1 and 0x249249) + (t ushr 2 and 0x249249)
            for (j in 0 until 4) {
                // Each coefficient is the low 3-bit count minus the high one, giving values in
                // -3..3.
                val shift = j * 6
                (target as ShortArray)[i * 4 + j] =
                    ((d ushr shift and 7).toShort() - (d ushr shift + 3 and 7).toShort()).toShort()
            }
        }
    }

    /** Inverse NTT of every polynomial, followed by scaling with 41978. */
    fun applyNtt() {
        // Each polynomial is transformed in a copy, which then replaces the holder's coefficient
        // array.
        for (r in target as Array<NttCoefficientsHolder>) {
            val coeffs = r.target as IntArray
            val shortData = ArrayUtils.copyOf(coeffs, coeffs.size)
            var zetaIndex = 256
            var len = 1
            // Butterfly length doubles 1, 2, …, 128. The blocks per level sum to 128 + 64 + … + 1
            // = 255, so zetaIndex counts down from 256 to 1 and each zeta is used negated.
            while (len < 256) {
                var start = 0
                while (start < 256) {
                    zetaIndex--
                    val zeta = Util3.ZETAS[zetaIndex] * -1
                    var j = start
                    while (j < start + len) {
                        val temp = shortData[j]
                        // Each butterfly replaces the pair (a, b) with (a + b, reduce(-zeta · (a -
                        // b))), reading a before either slot is overwritten.
                        shortData[j] = shortData[j + len] + temp
                        shortData[j + len] = Util3.montgomeryReduce(zeta.toLong() * (temp - shortData[j + len]))
                        j++
                    }
                    start = j + len
                }
                len = len shl 1
            }

            // Scale output coefficients.
            for (j in 0..255) {
                // Every coefficient is scaled by the same constant after all levels finish, so no
                // per-level scaling is needed.
                shortData[j] = Util3.montgomeryReduce(shortData[j] * 41978L)
            }
            r.target = shortData
        }
    }

    /**
     * Forwards the autofill visibility change only on API 27 and above, and does nothing on older
     * versions.
     */
    fun notifyVisibility(view: View, i: Int, z1: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            (target as AutofillManager).notifyViewVisibilityChanged(view, i, z1)
        }
    }

    override fun setExtras(bundle: Bundle?) {
        ClipHolder.setExtras(target as ContentInfo.Builder, bundle)
    }

    override fun stop() {
        (target as JavaAudioDeviceModule).d()
    }

    /**
     * Splits every coefficient c into c = t1 * 2^13 + t0; this vector keeps the t1's
     * and `a` receives the t0's.
     */
    fun power2Round(a: AuthenticateContinuation) {
        // Both vectors must have the same number of polynomials, and each polynomial of a must
        // hold a 256-entry int array.
        val polys = target as Array<NttCoefficientsHolder>
        for (i in polys.indices) {
            val other = (a.target as Array<NttCoefficientsHolder>)[i]
            val high = polys[i].target as IntArray
            val low = other.target as IntArray
            for (j in 0..255) {
                val c = high[j]
                // Adding 4095 then shifting right by 13 rounds c to the nearest multiple of 8192,
                // with ties rounding down. For example, c = 10000 gives high 1 and low 1808, and c
                // = 12289 gives high 2 and low -4095, so the low part stays in -4095..4096.
                val plus = c + 4095
                high[j] = plus shr 13
                low[j] = c - (plus and 0x1fff.inv())
            }
        }
    }

    /**
     * Kind 24 prints each polynomial prefixed by its index, separated by a comma and newline and
     * wrapped in brackets. For example, two polynomials print as "[0 …,\n1 …]".
     */
    override fun toString(): String {
        return when (kind) {
            24 -> {
                val polys = target as Array<NttCoefficientsHolder>
                var str = "["
                for (i in polys.indices) {
                    str = str + i + " " + polys[i].toString()
                    if (i != polys.size - 1) {
                        str = TextUtil.concat(str, ",\n")
                    }
                }
                TextUtil.concat(str, "]")
            }
            else -> super.toString()
        }
    }

    /**
     * Kind 12 reduces the short polynomial modulo 3329. Every other kind reduces each polynomial
     * of the int vector modulo 8380417.
     */
    fun reduce() {
        when (kind) {
            12 -> {
                // c · 20159 shr 26 approximates c / 3329. For example, c = 5000 gives a quotient
                // of 1 and a result of 1671.
                for (i in 0 until 256) {
                    val coeffs = target as ShortArray
                    val c = coeffs[i]
                    // Barrett reduction modulo 3329
                    coeffs[i] = (c - ((c * 20159 shr 26).toShort() * 3329).toShort()).toShort()
                }
            }
            else -> {
                for (poly in target as Array<NttCoefficientsHolder>) {
                    // Adding 2^22 before shifting by 23 rounds c / 2^23 to the nearest integer.
                    // For example, 8380422 gives a quotient of 1 and a result of 5.
                    for (j in 0 until 256) {
                        val coeffs = poly.target as IntArray
                        val c = coeffs[j]
                        // Reduction modulo 8380417
                        coeffs[j] = c - ((4194304 + c) shr 23) * 8380417
                    }
                }
            }
        }
    }

    /**
     * A failure releases the latch the same way success does, so waiters wake up either way.
     */
    override fun fail(e1: Exception) {
        (target as CountDownLatch).countDown()
    }
}
