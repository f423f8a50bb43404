/*
 * Bundles many unrelated behaviours in one class and picks among them by the integer kind fixed at
 * construction, keeping all state in two untyped slots, primary and secondary. Depending on the
 * constructor used, it acts as a wake-lock toggle, a span-position table, a view-bounds finder, a
 * store of pre/post info records, a long-handle map, a message adapter cache, an elliptic-curve
 * signature verifier, an extension-field writer, a type-system context, a video encoder factory, a
 * WebSocket upgrade callback or a surface future callback. Each method casts the slots to whatever
 * its matching constructor stored there, so calling a method on a holder built for another purpose
 * fails with a ClassCastException.
 */
package app.util2

import adaptercache.AdapterKey
import adapters.AdapterFactory
import adapters.MessageAdapter
import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.os.PowerManager
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.util.Xml
import android.view.View
import media.playback.metrics.ViewPosition
import bigints.BigIntegerValues
import app.call.CallbackException
import app.call.DependencyHolder
import app.wallet.ui2.ComposeCallbackLambda
import captured.CapturedProjection
import captured.CapturedTypeImpl
import collection.EntrySetView
import collection.LongSparseMap
import collection.SimpleMap
import collection.SparseMarkers
import app.ui3.AppLog
import common.ModInverse
import common.NatArrays
import app.messaging.util.ComponentHolder
import composite.CompositeException
import concurrent.Completer
import constraints.ConstraintEntry
import constraints.ConstraintSetData
import constraints.CustomAttributes
import curve.CurveConstants
import curve.FieldElement
import app.delegate.DelegateWrapper
import diagnostics.MediaLog
import ecparams.DomainParams
import ecparams.PrivateKeyParams
import ecparams.PublicKeyParams
import errortypes.ErrorKind
import errortypes.ErrorTypes
import exceptions.UnexpectedCaseException
import factories.MultiKindFactory
import futures.FutureCallback
import http.Call
import http.Request
import http.Response
import http.ResponseCallback
import httputil.HttpUtil
import httputil.HttpVersion
import inject.Provider
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.lang.reflect.Type
import java.math.BigInteger
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import keys.KeyParams
import layoutmgr.BoundsCallback
import layoutmgr.InfoRecord
import layoutmgr.ItemHolder
import layoutmgr.SpanItem
import layoutmgr.ViewHolder
import lazyinit.LazyProvider
import livekit.org.webrtc.SoftwareVideoEncoderFactory
import livekit.org.webrtc.VideoCodecInfo
import livekit.org.webrtc.VideoEncoder
import livekit.org.webrtc.VideoEncoderFactory
import livekit.org.webrtc.VideoEncoderFallback
import org.xmlpull.v1.XmlPullParserException
import params.TypeParameter
import pinging.PingAction
import preview.TextureCallbackOwner
import processing.OutConfig
import processing.SurfaceConsumer
import processing.SurfaceOut
import proxy.ProxyHandlerChain
import randomness.ChatState
import randomness.RandomSource
import rawtypes.RawFlexibleType
import registry.ConstraintChecker
import registry.Registrar
import resources.CloseableManager
import streamio.BufferedReadStream
import streamio.BufferedWriteStream
import streamio.StreamPair
import streams.StreamsHolder
import support.Checks
import support.VarianceMapper
import surface.SurfaceOutput
import surface.SurfaceResult
import surface.Targets
import tasks.NamedTask
import text.Numbers
import text.Quotes
import typechecker.CapturedTypeConstructor
import typechecker.SupertypesPolicy
import app.resolve.TypeEqualityChecker
import typechecker.TypeIntersector
import typechecker.TypeOps
import typechecker.TypeSystemContext
import typemodel.ArgumentList
import typemodel.ArgumentListMarker
import typemodel.CapturedTypeMarker
import typemodel.ConstructorMarker
import typemodel.SimpleTypeMarker
import typemodel.TypeMarker
import types.ContinuationHolder
import types.DefinitelyNotNullType
import types.DynamicType
import types.FlexibleType
import types.FlexibleTypes
import types.SimpleType
import types.TypeConstructorImpl
import types.TypeUtils
import types.UnwrappedType
import upstream.ContextDataSource
import upstream.DataSource
import upstream.DataSourceFactory
import websocket.WebSocketExtensions
import websocket.WebSocketImpl
import websocket.WebSocketReader
import websocket.WebSocketWriter
import wire.TagWriter
import wsinternal.WriterTask

/**
 * Multi-purpose holder; what [primary] and [secondary] hold and which members apply depends on [kind].
 */
class MultiTypeHolder : FutureCallback<Any?>, VideoEncoderFactory, TypeSystemContext, ResponseCallback,
    CurveConstants, DataSourceFactory, Provider<Any> {

    /**
     * Selects the branch taken in the one-argument and context constructors and in onFailure and
     * onSuccess; the other methods ignore it and rely only on the types found in the slots.
     */
    val kind: Int
    /**
     * Mutable because ensureSize replaces the int array here when it grows, so callers must read
     * this slot again after growing instead of keeping an old reference.
     */
    var primary: Any? = null
    /**
     * Mutable because setStayAwake creates the wake lock lazily here, writeUntil advances its
     * cursor entry here, snapshot caches its copy here, reset clears the span items here and
     * initialize stores the key here.
     */
    var secondary: Any? = null

    /**
     * Takes secondary before primary in its parameter list, unlike the four-argument constructor,
     * so a caller must watch the argument order.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    companion object {
        @JvmStatic
        fun setStayAwake(holder: MultiTypeHolder, stayAwake: Boolean, enabled: Boolean) {
            synchronized(holder) {
                if (stayAwake && holder.secondary as PowerManager.WakeLock? == null) {
                    // A nonzero result means the permission is not granted, so the method logs and
                    // returns without creating a lock; a later call with stayAwake true tries
                    // again.
                    if ((holder.primary as Context).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                        MediaLog.warn(
                            "WakeLockManager",
                            "WAKE_LOCK permission not granted, can't acquire wake lock for playback"
                        )
                        return
                    }
                    val powerManager = (holder.primary as Context).getSystemService("power") as PowerManager?
                    if (powerManager == null) {
                        MediaLog.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.")
                        return
                    }
                    val lock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager")
                    holder.secondary = lock
                    // With reference counting off, one release() undoes any number of earlier
                    // acquire() calls, so repeated enable calls cannot stack up and keep the
                    // device awake.
                    lock.setReferenceCounted(false)
                }
                // Returns here when no lock was ever created, for example when the first call
                // passes stayAwake false, so release() is never called on a missing lock.
                val lock = holder.secondary as PowerManager.WakeLock? ?: return
                // For example, stayAwake true with enabled false still creates the lock on first
                // use but then releases it straight away. The lock is created but not held until a
                // later call passes both flags as true.
                if (stayAwake && enabled) {
                    lock.acquire()
                } else {
                    lock.release()
                }
                return
            }
        }

        @JvmStatic
        fun groupCount(itemCount: Int, spanCount: Int): Int {
            var currentSpan = 0
            var groups = 0
            for (i in 0 until itemCount) {
                currentSpan++
                if (currentSpan == spanCount) {
                    groups++
                    currentSpan = 0
                } else if (currentSpan > spanCount) {
                    groups++
                    currentSpan = 1
                }
            }
            // Adds a group only when currentSpan is at least spanCount. With a positive spanCount,
            // currentSpan is always reset below spanCount inside the loop, so this adds nothing in
            // that case.
            return if (currentSpan + 1 > spanCount) groups + 1 else groups
        }
    }

    /**
     * Like most overrides of TypeSystemContext below, this forwards straight to the static helper
     * in TypeOps and does not read the holder's slots.
     */
    override fun lowerBound(type: FlexibleType): SimpleType? {
        return TypeOps.lowerBound(type)
    }

    /**
     * Copies the parent and child edges reported by the callback into the shared ViewHolder, sets
     * its fixed flag mask and lets matches() decide. The same ViewHolder is reused by
     * findViewInBounds, so after either call it keeps the values from the last check.
     */
    fun isViewWithinBounds(view: View): Boolean {
        val flags = secondary as ViewHolder
        val callback = primary as BoundsCallback
        val parentStart = callback.parentStart()
        val parentEnd = callback.parentEnd()
        val childStart = callback.childStart(view)
        val childEnd = callback.childEnd(view)
        flags.parentStart = parentStart
        flags.parentEnd = parentEnd
        flags.childStart = childStart
        flags.childEnd = childEnd
        flags.flags = 24579
        return flags.matches()
    }

    /**
     * Passes this holder as the context, so TypeOps can call back into the overrides of this class
     * while it computes the result.
     */
    override fun possibleTypes(type: SimpleTypeMarker): Collection<*> {
        return TypeOps.possibleTypes(this, type)
    }

    /**
     * Opens a gap of count slots at position in the int array and marks the gap with -1. For
     * [a,b,c,d,e], an insert at 1 with count 2 gives [a,-1,-1,b,c], and entries pushed past the
     * end are dropped. Any span item at or after position moves up by count. Nothing happens when
     * the array is missing or position is at or past its length, and in that case the span items
     * are not shifted either.
     */
    fun shiftForInsert(position: Int, count: Int) {
        val data = primary as IntArray?
        if (data != null && position < data.size) {
            val end = position + count
            // Growing first guarantees the array has room up to the end of the gap, but it may
            // replace the array, which is why the next line reads primary again.
            ensureSize(end)
            val grown = primary as IntArray
            // The copy length is size − position − count, so only the entries that still fit after
            // the gap are kept; the last count entries are overwritten.
            System.arraycopy(grown, position, grown, end, grown.size - position - count)
            Arrays.fill(primary as IntArray, position, end, -1)
            val items = secondary as ArrayList<*>?
            if (items != null) {
                // Walks the items from the end; nothing is removed here, so only item positions at
                // or after the insert point change.
                for (i in items.size - 1 downTo 0) {
                    val item = (secondary as ArrayList<*>)[i] as SpanItem
                    val itemPosition = item.position
                    if (itemPosition >= position) {
                        item.position = itemPosition + count
                    }
                }
            }
        }
    }

    override fun isAnyConstructor(constructor: ConstructorMarker): Boolean {
        return TypeOps.isAnyConstructor(constructor)
    }

    /**
     * Closes a gap of count slots at position by moving later entries down and filling the freed
     * tail with -1. For [a,b,c,d,e], a removal at 1 with count 2 gives [a,d,e,-1,-1]. Span items
     * inside the removed range are deleted, and items after it move down by count.
     */
    fun shiftForRemove(position: Int, count: Int) {
        val data = primary as IntArray?
        if (data != null && position < data.size) {
            val end = position + count
            // Makes sure end is a valid index before the copy, so a removal that runs past the
            // stored length reads the -1 padding instead of going out of bounds.
            ensureSize(end)
            val grown = primary as IntArray
            System.arraycopy(grown, end, grown, position, grown.size - position - count)
            val shifted = primary as IntArray
            Arrays.fill(shifted, shifted.size - count, shifted.size, -1)
            val items = secondary as ArrayList<*>?
            if (items != null) {
                // Iterates backwards so that removeAt(i) shifts only entries that have already
                // been visited, and no item is skipped.
                for (i in items.size - 1 downTo 0) {
                    val item = (secondary as ArrayList<*>)[i] as SpanItem
                    val itemPosition = item.position
                    if (itemPosition >= position) {
                        // An item whose position falls in [position, end) belonged to a removed
                        // row, so it is dropped rather than shifted.
                        if (itemPosition < end) {
                            (secondary as ArrayList<*>).removeAt(i)
                        } else {
                            item.position = itemPosition - count
                        }
                    }
                }
            }
        }
    }

    override fun isStubType(type: SimpleTypeMarker): Boolean {
        return TypeOps.isStubType(type)
    }

    /**
     * Looks for the first attribute named id on the current element, turns it into a numeric
     * identifier and then parses the rest of the element into a ConstraintSetData. The result is
     * stored under that identifier in the SparseArray held in secondary. If the element has no id
     * attribute, nothing is parsed or stored.
     */
    fun loadState(context: Context, parser: XmlResourceParser) {
        val set = ConstraintSetData()
        val attributeCount = parser.attributeCount
        for (i in 0 until attributeCount) {
            val attributeName = parser.getAttributeName(i)
            val attributeValue = parser.getAttributeValue(i)
            if (attributeName != null && attributeValue != null && "id" == attributeName) {
                var identifier: Int
                // A value containing a slash is treated as a resource reference, and the text
                // after the first slash is looked up as an id resource in the app's own package.
                if (attributeValue.contains("/")) {
                    val name = attributeValue.substring(attributeValue.indexOf('/') + 1)
                    identifier = context.resources.getIdentifier(name, "id", context.packageName)
                } else {
                    identifier = -1
                }
                if (identifier == -1) {
                    // Otherwise the first character is dropped and the remainder is parsed as a
                    // number. Text that is not numeric throws NumberFormatException out of this
                    // method, because only XML and I/O errors are caught below. A one-character
                    // value is logged and leaves the identifier at -1.
                    if (attributeValue.length > 1) {
                        identifier = attributeValue.substring(1).toInt()
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id")
                    }
                }
                try {
                    var eventType = parser.eventType
                    var entry: ConstraintEntry? = null
                    // Pulls events until end of document. Event 2 is the XmlPullParser start-tag
                    // code and event 3 the end-tag code, so each start tag either opens a new
                    // constraint entry or fills a section of the open one.
                    loop@ while (eventType != 1) {
                        when (eventType) {
                            0 -> parser.name
                            2 -> when (parser.name) {
                                "Layout" -> {
                                    // Section tags such as Layout, Motion, PropertySet, Transform
                                    // and custom attributes only make sense inside an open entry,
                                    // so they throw with the current line number when no entry is
                                    // open.
                                    if (entry == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    entry.layout.fill(context, Xml.asAttributeSet(parser))
                                }
                                "Motion" -> {
                                    if (entry == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    entry.motion.fill(context, Xml.asAttributeSet(parser))
                                }
                                "ConstraintOverride" ->
                                    entry = ConstraintSetData.createEntry(context, Xml.asAttributeSet(parser), true)
                                "PropertySet" -> {
                                    if (entry == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    entry.propertySet.fill(context, Xml.asAttributeSet(parser))
                                }
                                "Transform" -> {
                                    if (entry == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    entry.transform.fill(context, Xml.asAttributeSet(parser))
                                }
                                "Guideline" -> {
                                    entry = ConstraintSetData.createEntry(context, Xml.asAttributeSet(parser), false)
                                    entry.layout.isGuideline = true
                                }
                                "Barrier" -> {
                                    entry = ConstraintSetData.createEntry(context, Xml.asAttributeSet(parser), false)
                                    entry.layout.helperType = 1
                                }
                                "Constraint" ->
                                    entry = ConstraintSetData.createEntry(context, Xml.asAttributeSet(parser), false)
                                "CustomMethod", "CustomAttribute" -> {
                                    if (entry == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    CustomAttributes.parse(context, parser, entry.customAttributes)
                                }
                            }
                            // End tags are compared in lower case, while start tags are matched
                            // with exact case. Closing an entry tag stores the entry under its
                            // view id and clears it. A closing tag with no open entry throws
                            // NullPointerException at the !! below.
                            3 -> when (parser.name.lowercase(Locale.ROOT)) {
                                "guideline", "constraint", "constraintoverride" -> {
                                    set.constraints.put(entry!!.viewId, entry)
                                    entry = null
                                }
                                "constraintset" -> break@loop
                            }
                        }
                        eventType = parser.next()
                    }
                } catch (e: XmlPullParserException) {
                    // Parse errors are only logged, so the set parsed up to that point is still
                    // stored under the identifier below.
                    Log.e("ConstraintSet", "Error parsing XML resource", e)
                } catch (e: IOException) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e)
                }
                (secondary as SparseArray<Any>).put(identifier, set)
                return
            }
        }
    }

    override fun projectionOf(type: CapturedProjection): ContinuationHolder? {
        return TypeOps.projectionOf(type)
    }

    /**
     * Takes one stage of info for a holder and clears that stage's bit. Flag 4 returns preInfo and
     * flag 8 returns postInfo; any other flag whose bit is set throws, but only after its bit has
     * already been cleared. Returns null when the holder has no record or the bit is not set.
     */
    fun popInfo(holder: ItemHolder, flag: Int): ViewPosition? {
        val map = primary as SimpleMap
        val index = map.indexOfKey(holder)
        if (index >= 0) {
            val record = map.valueAt(index) as InfoRecord?
            if (record != null) {
                val flags = record.flags
                if ((flags and flag) != 0) {
                    record.flags = flags and flag.inv()
                    val remaining = record.flags
                    val info: ViewPosition?
                    if (flag == 4) {
                        info = record.preInfo
                    } else {
                        if (flag != 8) {
                            throw IllegalArgumentException("Must provide flag PRE or POST")
                        }
                        info = record.postInfo
                    }
                    // 0xc is the mask 4 | 8. Once neither stage is pending, the record is removed
                    // and recycled, even if other bits such as 1 remain. For example, flags 12
                    // popped with 4 leave 8 and keep the record; popping 8 next leaves 0 and
                    // recycles it. Flags 9 popped with 8 leave 1, and the record is recycled as
                    // well.
                    if ((remaining and 0xc) == 0) {
                        map.removeAt(index)
                        record.flags = 0
                        record.preInfo = null
                        record.postInfo = null
                        // The info was read into a local before the fields were cleared, so the
                        // caller still gets it although the pooled record no longer refers to it.
                        InfoRecord.POOL.release(record)
                    }
                    return info
                }
            }
        }
        return null
    }

    override fun lowerType(type: CapturedTypeMarker): UnwrappedType? {
        return TypeOps.lowerType(type)
    }

    @Throws(CallbackException::class)
    fun remove(handle: Long): Any {
        return (primary as ConcurrentHashMap<Long, Any>).remove(handle)
            ?: throw CallbackException("UniffiHandleMap: Invalid handle", 17)
    }

    override fun isClassConstructor(constructor: ConstructorMarker): Boolean {
        return TypeOps.isClassConstructor(constructor)
    }

    /**
     * Clears only bit 1 and leaves the record in the map even when its flags become 0; a holder
     * with no record is ignored.
     */
    fun clearDisappearedFlag(holder: ItemHolder) {
        val record = (primary as SimpleMap).get(holder) as InfoRecord? ?: return
        record.flags = record.flags and 1.inv()
    }

    override fun isCommonFinalConstructor(constructor: ConstructorMarker): Boolean {
        return TypeOps.isCommonFinalConstructor(constructor)
    }

    /**
     * Drops a holder from both stores. In the keyed map it searches from the highest index down
     * and tombstones only the first slot whose value is this exact holder. Its info record is then
     * removed and recycled.
     */
    fun removeHolder(holder: ItemHolder) {
        val keyed = secondary as LongSparseMap
        var i = keyed.size() - 1
        while (i >= 0) {
            if (holder !== keyed.valueAt(i)) {
                i--
                continue
            }
            val values = keyed.values
            val current = values[i]
            val deleted = SparseMarkers.DELETED
            // Marking a slot DELETED and setting the garbage flag defers the actual compaction;
            // checking for DELETED first avoids setting the flag again for a slot that is already
            // tombstoned.
            if (current !== deleted) {
                values[i] = deleted
                keyed.garbage = true
            }
            break
        }
        val record = (primary as SimpleMap).remove(holder) as InfoRecord?
        if (record != null) {
            // The record is cleared before it goes back to the pool, so a later obtain() does not
            // get stale flags or info.
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            InfoRecord.POOL.release(record)
        }
    }

    /**
     * True only when the type is a simple type that can be viewed as a definitely-not-null type;
     * flexible and other non-simple types return false.
     */
    override fun isDefinitelyNotNull(type: TypeMarker): Boolean {
        val simple: SimpleType? = TypeOps.asSimpleType(type)
        return (if (simple != null) TypeOps.asDefinitelyNotNull(simple) else null) != null
    }

    /**
     * Returns the cached adapter for this type and annotation pair, or otherwise asks each factory
     * in list order. The first factory that returns without throwing wins and is cached. Factories
     * that throw are skipped, and their errors are collected.
     */
    fun adapterFor(type: Type, annotations: Array<Annotation>): MessageAdapter {
        val key = AdapterKey(type, annotations)
        val cache = secondary as LinkedHashMap<AdapterKey, MessageAdapter>
        // Because the check uses containsKey and values are only ever stored non-null, the !!
        // below holds for any key found in the cache.
        if (cache.containsKey(key)) {
            return cache[key]!!
        }
        val errors = ArrayList<Throwable>()
        for (factory in primary as List<AdapterFactory>) {
            val adapter = try {
                factory.create(type, annotations)
            } catch (e: Throwable) {
                errors.add(e)
                continue
            }
            cache[key] = adapter
            return adapter
        }
        // Reached when every factory threw or the list is empty; all collected errors become the
        // cause. Nothing is cached for a failure, so the next call retries every factory.
        val cause = CompositeException(*errors.toTypedArray())
        throw IllegalStateException(
            "Cannot resolve message adapter for type: " + type + ", annotations: " + annotations + ".",
            cause
        )
    }

    override fun capturedConstructor(type: CapturedTypeMarker): CapturedTypeConstructor? {
        return TypeOps.capturedConstructor(type)
    }

    /**
     * Verifies a signature (r, s) over a message digest against the public point held in
     * secondary. It truncates the digest to the bit length of the curve order. It rejects r or s
     * outside [MIN_SCALAR, order), computes s⁻¹ mod order, forms u1·G + u2·Q and checks that the
     * point's x coordinate reduced by the order equals r.
     */
    fun verifySignature(message: ByteArray, r: BigInteger, s: BigInteger): Boolean {
        var rValue = r
        var sValue = s
        val domain = (secondary as KeyParams).domain as DomainParams
        val order = domain.order
        val orderBits = order.bitLength()
        val messageBits = message.size * 8
        var hash = BigInteger(1, message)
        // Only the leftmost orderBits of the digest are used. For a 256-bit order and a 64-byte
        // message, messageBits is 512 and the hash is shifted right by 256.
        if (orderBits < messageBits) {
            hash = hash.shiftRight(messageBits - orderBits)
        }
        val minimum = CurveConstants.MIN_SCALAR
        if (rValue >= minimum && rValue < order && sValue >= minimum && sValue < order) {
            val zero = BigIntegerValues.ZERO
            // These checks repeat the argument rules of the inversion below: an even or
            // non-positive order throws instead of returning false.
            if (!order.testBit(0)) {
                throw IllegalArgumentException("'M' must be odd")
            }
            if (order.signum() != 1) {
                throw ArithmeticException("BigInteger: modulus not positive")
            }
            // Modular inverse of s over the curve order
            var inverse = BigIntegerValues.ONE
            if (order == inverse) {
                inverse = BigIntegerValues.ZERO
            } else {
                // Brings s into [0, order) before it is converted to a fixed-width integer array
                // for the inversion. An s equal to one skips the inversion and keeps the inverse
                // at one.
                if (sValue.signum() < 0 || sValue.bitLength() > order.bitLength()) {
                    sValue = sValue.mod(order)
                }
                if (sValue != inverse) {
                    val bits = order.bitLength()
                    val modulus = NatArrays.fromBigInteger(bits, order)
                    val value = NatArrays.fromBigInteger(bits, sValue)
                    val length = modulus.size
                    val result = IntArray(length)
                    if (!ModInverse.invert(modulus, value, result)) {
                        throw ArithmeticException("BigInteger not invertible.")
                    }
                    inverse = NatArrays.toBigInteger(result, length)
                }
            }
            // u1 = hash·s⁻¹ and u2 = r·s⁻¹, both reduced by the order, are the two scalars for the
            // combined multiplication below.
            val u1 = hash.multiply(inverse).mod(order)
            val u2 = rValue.multiply(inverse).mod(order)
            val point = FieldElement.sumOfTwoMultiplies(
                domain.generator, u1, (secondary as PublicKeyParams).point, u2
            )
            // A point at infinity has no x coordinate to compare, so the method falls through to
            // return false.
            if (!point.isInfinity()) {
                val curve = point.curve
                if (curve != null) {
                    val cofactor = curve.cofactor
                    if (cofactor != null && cofactor <= CurveConstants.MAX_COFACTOR) {
                        // Picks the factor that the stored projective X carries. It is Z for
                        // coordinate systems 1, 6 and 7 and Z squared for 2 to 4. Any other system
                        // has no shortcut and goes to normalization instead.
                        val denominator: FieldElement? = when (curve.coordinateSystem) {
                            1 -> point.zCoord()
                            2, 3, 4 -> point.zCoord().square()
                            6, 7 -> point.zCoord()
                            else -> null
                        }
                        if (denominator != null && !denominator.isZero()) {
                            val x = point.xCoord
                            // Compares r times the denominator with the stored X, so no
                            // normalization is needed. It then tries r + order, r + 2·order and so
                            // on while the value is still a valid field element. This covers
                            // affine x values that reduce to r but are at least the order.
                            while (curve.isValidFieldElement(rValue)) {
                                if (curve.fromBigInteger(rValue).multiply(denominator) == x) {
                                    return true
                                }
                                rValue = rValue.add(order)
                            }
                            return false
                        }
                    }
                }
                // Slow path: converts the point to affine form and compares its x coordinate,
                // reduced modulo the order, with r.
                val normalized = point.normalize()
                normalized.checkNormalized()
                return normalized.xCoord.toBigInteger().mod(order) == rValue
            }
        }
        return false
    }

    /**
     * True when exactly one of the lower and upper bounds is nullable. A non-flexible type uses
     * itself for both bounds, so it always gives false.
     */
    override fun hasFlexibleNullability(type: UnwrappedType): Boolean {
        return TypeOps.isNullableType(lowerBoundIfFlexible(type)) !=
            TypeOps.isNullableType(upperBoundIfFlexible(type))
    }

    /**
     * Writes the extension fields one entry at a time, starting from the cursor entry in
     * secondary. It stops before the first entry whose field number is at or above limit and
     * leaves that entry in secondary, so a later call with a higher limit resumes there. Entries
     * after that one are not examined, so the iterator is expected to return them in ascending
     * field-number order.
     */
    fun writeUntil(limit: Int, writer: TagWriter) {
        val iterator = primary as Iterator<*>
        while (true) {
            val entry = secondary as Map.Entry<*, *>?
            if (entry == null || (entry.key as FieldDescriptor).number >= limit) {
                return
            }
            val descriptor = (secondary as Map.Entry<*, *>).key as FieldDescriptor
            val value = (secondary as Map.Entry<*, *>).value
            val defaultSet = FieldSet.EMPTY
            val type = descriptor.type
            val number = descriptor.number
            // Repeated values are written one element at a time, each with its own tag; no packed
            // encoding is used here.
            if (descriptor.repeated) {
                for (element in value as List<*>) {
                    // Group elements are written between a start-group tag and an end-group tag,
                    // wire types 3 and 4 in the protobuf encoding, with the group's own fields in
                    // between.
                    if (type == FieldType.GROUP) {
                        val group = element as GroupMessage
                        writer.writeTag(number, 3)
                        group.writeTo(writer)
                        writer.writeTag(number, 4)
                        continue
                    }
                    writer.writeTag(number, type.wireType)
                    FieldSet.writeElement(writer, type, element)
                }
            } else if (type == FieldType.GROUP) {
                val group = value as GroupMessage
                writer.writeTag(number, 3)
                group.writeTo(writer)
                writer.writeTag(number, 4)
            } else {
                writer.writeTag(number, type.wireType)
                FieldSet.writeElement(writer, type, value)
            }
            // Moves the cursor to the next entry; once the iterator is exhausted the cursor
            // becomes null, and every later call returns at once.
            if (iterator.hasNext()) {
                secondary = iterator.next() as Map.Entry<*, *>
                continue
            }
            secondary = null
        }
    }

    /**
     * Intersects a list of types. An empty list throws, and a single type is returned unchanged.
     * Otherwise the lower bounds of all flexible members are intersected, and if any member is
     * flexible the upper bounds are intersected too. Any error-typed member makes the whole result
     * an error type.
     */
    override fun intersectTypes(types: ArrayList<*>): UnwrappedType {
        val size = types.size
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        }
        if (size != 1) {
            val lowerBounds = ArrayList<SimpleType>(types.size)
            var hasError = false
            var hasFlexible = false
            for (item in types) {
                val type = item as UnwrappedType
                hasError = hasError || TypeUtils.isError(type)
                val simple: SimpleType
                if (type is SimpleType) {
                    simple = type
                } else {
                    if (type !is FlexibleType) {
                        // Only simple and flexible types are expected here; any other unwrapped
                        // type throws.
                        throw UnexpectedCaseException(false)
                    }
                    simple = type.lowerBound
                    hasFlexible = true
                }
                lowerBounds.add(simple)
            }
            if (hasError) {
                return ErrorTypes.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
            }
            val intersector = TypeIntersector.INSTANCE
            // With no flexible member, the lower bounds are the types themselves, and their
            // intersection is the whole result.
            if (!hasFlexible) {
                return intersector.intersect(lowerBounds)
            }
            val upperBounds = ArrayList<SimpleType>(types.size)
            for (item in types) {
                upperBounds.add(TypeUtils.upperIfFlexible(item as UnwrappedType))
            }
            // For example, A and flexible (B..B?) give a flexible result whose lower bound is A &
            // B and whose upper bound is A & B?.
            return FlexibleTypes.create(intersector.intersect(lowerBounds), intersector.intersect(upperBounds))
        }
        return types.single() as UnwrappedType
    }

    override fun upperBound(type: FlexibleType): SimpleType? {
        return TypeOps.upperBound(type)
    }

    override fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleType {
        return TypeOps.withNullability(type, nullable)
    }

    override fun isNullableType(type: SimpleTypeMarker): Boolean {
        return TypeOps.isNullableType(type)
    }

    override fun asFlexibleType(type: TypeMarker): FlexibleType? {
        return TypeOps.asFlexibleType(type)
    }

    override fun captureStatus(type: CapturedTypeMarker): Int {
        return TypeOps.captureStatus(type)
    }

    /**
     * True only when the type's constructor is a common final class constructor and the type is
     * not marked nullable.
     */
    override fun isFinalNotNullType(type: SimpleTypeMarker): Boolean {
        return TypeOps.isCommonFinalConstructor(typeConstructorOf(type)) && !TypeOps.isMarkedNullable(type)
    }

    /**
     * Returns a flexible type's upper bound. Any other type must be simple, or the !! throws
     * NullPointerException.
     */
    override fun upperBoundIfFlexible(type: TypeMarker): SimpleType {
        val flexible: FlexibleType? = TypeOps.asFlexibleType(type)
        if (flexible != null) {
            val bound: SimpleType? = TypeOps.upperBound(flexible)
            if (bound != null) {
                return bound
            }
        }
        return TypeOps.asSimpleType(type)!!
    }

    override fun isIntersectionConstructor(constructor: ConstructorMarker): Boolean {
        return TypeOps.isIntersectionConstructor(constructor)
    }

    override fun getArgument(type: TypeMarker, index: Int): ContinuationHolder? {
        return TypeOps.getArgument(type, index)
    }

    /**
     * Decides by the type constructor alone, so the nullability of the type is not consulted here.
     */
    override fun isNothingType(type: SimpleTypeMarker): Boolean {
        return TypeOps.isNothingConstructor(TypeOps.typeConstructor(type))
    }

    override fun isDenotable(constructor: ConstructorMarker): Boolean {
        return TypeOps.isDenotable(constructor)
    }

    override fun asUnwrapped(type: TypeMarker): UnwrappedType {
        return TypeOps.asUnwrapped(type)
    }

    override fun asArgumentList(type: SimpleTypeMarker): ArgumentListMarker {
        return TypeOps.asArgumentList(type)
    }

    /**
     * A simple type serves as its own argument list, so its size is its argument count. An
     * ArgumentList reports its own size, and anything else throws IllegalStateException.
     */
    override fun listSize(list: ArgumentListMarker): Int {
        if (list is SimpleTypeMarker) {
            return TypeOps.argumentsCount(list as TypeMarker)
        }
        if (list !is ArgumentList) {
            error("unknown type argument list type: $list, ${list::class}")
        }
        return list.size
    }

    /**
     * Returns a flexible type's lower bound. Any other type must be simple, or the !! throws
     * NullPointerException.
     */
    override fun lowerBoundIfFlexible(type: TypeMarker): SimpleType {
        val flexible: FlexibleType? = TypeOps.asFlexibleType(type)
        if (flexible != null) {
            val bound: SimpleType? = TypeOps.lowerBound(flexible)
            if (bound != null) {
                return bound
            }
        }
        return TypeOps.asSimpleType(type)!!
    }

    override fun simpleOriginal(type: SimpleTypeMarker): SimpleType? {
        return TypeOps.simpleOriginal(type)
    }

    /**
     * A flexible type takes the constructor of its lower bound, so both bounds are compared by
     * that one constructor.
     */
    override fun typeConstructorOf(type: TypeMarker): TypeConstructorImpl {
        val simple: SimpleType? = TypeOps.asSimpleType(type)
        return TypeOps.typeConstructor(simple ?: lowerBoundIfFlexible(type))
    }

    override fun parametersCount(constructor: ConstructorMarker): Int {
        return TypeOps.parametersCount(constructor)
    }

    /**
     * Only raw flexible types count as special here.
     */
    override fun isSpecialType(receiver: TypeMarker): Boolean {
        return receiver is RawFlexibleType
    }

    override fun varianceOf(receiver: TypeParameter): Int {
        val variance = receiver.variance()
        return VarianceMapper.convert(variance)
    }

    /**
     * Builds the software encoder and the delegate encoder for the same codec. When both exist
     * they are wrapped in a VideoEncoderFallback, with the delegate's encoder passed first and the
     * software encoder second. When only one exists it is returned alone, and when neither exists
     * the result is null.
     */
    override fun createEncoder(info: VideoCodecInfo): VideoEncoder? {
        val softwareEncoder = (secondary as SoftwareVideoEncoderFactory).createEncoder(info)
        val delegateEncoder = (primary as DelegateWrapper).createEncoder(info)
        if (delegateEncoder != null && softwareEncoder != null) {
            return VideoEncoderFallback(delegateEncoder, softwareEncoder)
        }
        if (softwareEncoder == null) {
            return delegateEncoder
        }
        return softwareEncoder
    }

    override fun validateSimple(type: SimpleTypeMarker) {
        TypeOps.validateSimple(type)
    }

    override fun asSimpleType(type: TypeMarker): SimpleType? {
        return TypeOps.asSimpleType(type)
    }

    override fun asDefinitelyNotNull(type: SimpleTypeMarker): DefinitelyNotNullType? {
        return TypeOps.asDefinitelyNotNull(type)
    }

    /**
     * Each call wraps a fresh upstream source from the factory with the application context stored
     * by the kind-21 constructor.
     */
    override fun createDataSource(): DataSource {
        return ContextDataSource(primary as Context, (secondary as MultiKindFactory).createDataSource())
    }

    override fun parameterAt(constructor: ConstructorMarker, index: Int): TypeParameter {
        return TypeOps.parameterAt(constructor, index)
    }

    override fun normalizeType(type: TypeMarker): TypeMarker {
        return TypeOps.normalizeType(this, type)
    }

    override fun validateSimpleState(type: SimpleTypeMarker) {
        TypeOps.validateSimpleState(type)
    }

    override fun isIntegerLiteralConstructor(constructor: ConstructorMarker): Boolean {
        return TypeOps.isIntegerLiteralConstructor(constructor)
    }

    /**
     * Resolves both providers on every call and returns a new ComposeCallbackLambda built with tag
     * 16, so separate calls never share an instance.
     */
    override fun get(): Any {
        val closeableManager = (primary as LazyProvider).get() as CloseableManager
        val component = (secondary as DelegateWrapper).get() as ComponentHolder
        return ComposeCallbackLambda(16, component, closeableManager)
    }

    /**
     * Lists the software codecs first and then the delegate's codecs; duplicates between the two
     * lists are not removed.
     */
    override fun getSupportedCodecs(): Array<VideoCodecInfo> {
        val codecs = ArrayList<VideoCodecInfo>()
        val supportedCodecs = (secondary as SoftwareVideoEncoderFactory).supportedCodecs
        codecs.addAll(supportedCodecs)
        codecs.addAll((primary as DelegateWrapper).supportedCodecs)
        return codecs.toTypedArray()
    }

    /**
     * Completes a WebSocket client handshake. It checks the upgrade response, parses and validates
     * the negotiated extensions, then sets up the writer, ping task and reader under the socket's
     * lock. Finally it tells the listener the socket is open and reads frames on this thread until
     * a close code arrives.
     */
    override fun onCallResponse(call: Call, response: Response) {
        val streams: StreamPair
        try {
            streams = (primary as WebSocketImpl).checkUpgradeSuccess(response)
        } catch (e: IOException) {
            // On a failed upgrade the socket is failed with code 4, and the response and both of
            // its streams are closed, so no open stream is left behind.
            WebSocketImpl.failWebSocket(primary as WebSocketImpl, e, response, 4)
            HttpUtil.closeQuietly(response)
            val pair = response.streamPair
            if (pair != null) {
                val input = pair.input()
                if (input != null) {
                    HttpUtil.closeQuietly(input)
                }
            }
            val otherPair = response.streamPair
            if (otherPair != null) {
                val output = otherPair.output()
                if (output != null) {
                    HttpUtil.closeQuietly(output)
                }
            }
            return
        }
        // Parse the negotiated Sec-WebSocket-Extensions header
        val headers = response.headers
        val size = headers.size()
        var perMessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        // Every header named Sec-WebSocket-Extensions is parsed, case-insensitively. Extensions
        // are separated by commas and their parameters by semicolons. Only permessage-deflate is
        // recognised, and any other extension, repeated parameter or unknown parameter sets
        // unexpectedValues.
        for (i in 0 until size) {
            if (headers.name(i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                val header = headers.value(i)
                var pos = 0
                while (pos < header.length) {
                    val extensionEnd = HttpUtil.indexOfDelimiter(header, ',', pos, 0, 4)
                    val extensionTokenEnd = HttpUtil.delimiterOffset(header, ';', pos, extensionEnd)
                    val extensionToken = HttpUtil.trimSubstring(header, pos, extensionTokenEnd)
                    pos = extensionTokenEnd + 1
                    if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
                        if (perMessageDeflate) {
                            unexpectedValues = true
                        }
                        while (pos < extensionEnd) {
                            val parameterEnd = HttpUtil.delimiterOffset(header, ';', pos, extensionEnd)
                            val equalsIndex = HttpUtil.delimiterOffset(header, '=', pos, parameterEnd)
                            val name = HttpUtil.trimSubstring(header, pos, equalsIndex)
                            // A parameter without an equals sign has a null value; a quoted value
                            // has its quotes stripped, so server_max_window_bits="10" reads as 10.
                            val value: String? = if (equalsIndex < parameterEnd) {
                                Quotes.strip(HttpUtil.trimSubstring(header, equalsIndex + 1, parameterEnd))
                            } else {
                                null
                            }
                            pos = parameterEnd + 1
                            if (name.equals("client_max_window_bits", ignoreCase = true)) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                // A missing or non-numeric value leaves the bits null and sets
                                // unexpectedValues, so client_max_window_bits with no value is
                                // also unexpected.
                                clientMaxWindowBits = if (value != null) Numbers.toIntOrNull(value) else null
                                if (clientMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            } else if (name.equals("client_no_context_takeover", ignoreCase = true)) {
                                if (clientNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                // The no-context-takeover parameters are bare flags, so giving
                                // them any value sets unexpectedValues.
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                clientNoContextTakeover = true
                            } else if (name.equals("server_max_window_bits", ignoreCase = true)) {
                                if (serverMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                serverMaxWindowBits = if (value != null) Numbers.toIntOrNull(value) else null
                                if (serverMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            } else if (name.equals("server_no_context_takeover", ignoreCase = true)) {
                                if (serverNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                serverNoContextTakeover = true
                            } else {
                                unexpectedValues = true
                            }
                        }
                        perMessageDeflate = true
                    } else {
                        unexpectedValues = true
                    }
                }
            }
        }
        val extensions = WebSocketExtensions(
            perMessageDeflate,
            clientMaxWindowBits,
            clientNoContextTakeover,
            serverMaxWindowBits,
            serverNoContextTakeover,
            unexpectedValues
        )
        (primary as WebSocketImpl).extensions = extensions
        // The condition groups as unexpected || clientBits present || (serverBits present &&
        // outside 8..15). For example, "permessage-deflate; server_max_window_bits=10" is
        // accepted, while any client_max_window_bits, or server_max_window_bits=16, clears the
        // queue and closes with code 1010. Setup continues below in either case.
        if (unexpectedValues || clientMaxWindowBits != null ||
            serverMaxWindowBits != null && serverMaxWindowBits !in 8..15
        ) {
            val failing = primary as WebSocketImpl
            synchronized(failing) {
                failing.queue.clear()
                failing.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }
        val name = HttpVersion.userAgent + " WebSocket " + (secondary as Request).url.redact()
        val webSocket = primary as WebSocketImpl
        val holder = StreamsHolder(streams)
        val negotiated = webSocket.extensions!!
        // The writer, its task and the ping schedule are set under the socket's monitor, so sends
        // made on other threads see a complete writer.
        synchronized(webSocket) {
            webSocket.name = name
            webSocket.streams = holder
            webSocket.writer = WebSocketWriter(
                holder.sink as BufferedWriteStream,
                webSocket.random,
                negotiated.perMessageDeflate,
                negotiated.clientNoContextTakeover,
                webSocket.minimumDeflateSize
            )
            webSocket.writerTask = WriterTask(webSocket)
            val pingIntervalMillis = webSocket.pingIntervalMillis
            // A ping interval of zero turns off pinging; otherwise the first ping runs one
            // interval after the connection opens.
            if (pingIntervalMillis != 0L) {
                val pingIntervalNanos = TimeUnit.MILLISECONDS.toNanos(pingIntervalMillis)
                val taskQueue = webSocket.taskQueue
                val taskName = "$name ping"
                val action = PingAction(webSocket, 1, pingIntervalNanos)
                taskQueue.schedule(NamedTask(taskName, action), pingIntervalNanos)
            }
            // Messages queued before the connection opened are flushed now that a writer exists.
            if (!webSocket.queue.isEmpty()) {
                webSocket.runWriter()
            }
        }
        webSocket.reader = WebSocketReader(
            holder.source as BufferedReadStream,
            webSocket,
            negotiated.perMessageDeflate,
            negotiated.serverNoContextTakeover
        )
        val socket = primary as WebSocketImpl
        try {
            socket.listener.onOpen(socket, response)
            // A received close code of -1 means no close frame has arrived yet, so frames are
            // processed one by one on this thread until the peer sends a close.
            while (socket.receivedCloseCode == -1) {
                val reader = socket.reader!!
                reader.processNextFrame()
            }
        } catch (e: Exception) {
            // Any failure while reading, or inside the listener, fails the socket with code 6; the
            // finally block still runs finishReader on every path.
            WebSocketImpl.failWebSocket(socket, e, null, 6)
            return
        } finally {
            socket.finishReader()
        }
    }

    override fun isProjectionNotNull(type: CapturedTypeMarker): Boolean {
        return TypeOps.isProjectionNotNull(type)
    }

    override fun dependsOnConstructor(parameter: TypeParameter, constructor: ConstructorMarker): Boolean {
        return TypeOps.dependsOnConstructor(parameter, constructor)
    }

    override fun argumentType(argument: ContinuationHolder): UnwrappedType {
        return TypeOps.argumentType(argument)
    }

    override fun isStarProjection(argument: ContinuationHolder): Boolean {
        return TypeOps.isStarProjection(argument)
    }

    override fun argumentVariance(argument: ContinuationHolder): Int {
        return TypeOps.argumentVariance(argument)
    }

    override fun original(type: DefinitelyNotNullType): SimpleType? {
        return TypeOps.original(type)
    }

    override fun argumentsCount(type: TypeMarker): Int {
        return TypeOps.argumentsCount(type)
    }

    override fun isCapturedType(type: SimpleTypeMarker): Boolean {
        val simple: SimpleType? = TypeOps.asSimpleType(type)
        return (if (simple != null) TypeOps.asCapturedType(this, simple) else null) != null
    }

    override fun supertypes(constructor: ConstructorMarker): Collection<*> {
        return TypeOps.supertypes(constructor)
    }

    /**
     * Both constructors must be TypeConstructorImpl, or require throws IllegalArgumentException.
     * They are equal when identical, when the equality checker says so, or when the substitution
     * map sends either one to the other.
     */
    override fun areEqualConstructors(c1: ConstructorMarker, c2: ConstructorMarker): Boolean {
        require(c1 is TypeConstructorImpl)
        require(c2 is TypeConstructorImpl)
        if (!TypeOps.isSameConstructor(c1, c2)) {
            val substitution = primary as Map<*, *>?
            if (!(secondary as TypeEqualityChecker).areEqual(c1, c2)) {
                if (substitution != null) {
                    val mappedFirst = substitution[c1] as TypeConstructorImpl?
                    val mappedSecond = substitution[c2] as TypeConstructorImpl?
                    if (mappedFirst != null && mappedFirst == c2 || mappedSecond != null && mappedSecond == c1) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    /**
     * Unwraps a definitely-not-null type to its original type, and returns any other type
     * unchanged.
     */
    override fun originalIfDefinitelyNotNull(type: SimpleTypeMarker): SimpleTypeMarker {
        val definitelyNotNull: DefinitelyNotNullType? = TypeOps.asDefinitelyNotNull(type)
        if (definitelyNotNull != null) {
            val original: SimpleType? = TypeOps.original(definitelyNotNull)
            if (original != null) {
                return original
            }
        }
        return type
    }

    /**
     * Only instances of CapturedTypeImpl count as legacy captured types.
     */
    override fun isLegacyCaptured(type: CapturedTypeMarker): Boolean {
        return type is CapturedTypeImpl
    }

    /**
     * A failure of the upgrade request itself fails the socket with code 6 and no response, since
     * there is no response to close.
     */
    override fun onCallFailure(call: Call, e: IOException) {
        WebSocketImpl.failWebSocket(primary as WebSocketImpl, e, null, 6)
    }

    /**
     * The result is discarded; the call only performs the flexible-type lookup.
     */
    override fun touchFlexibleType(type: TypeMarker) {
        TypeOps.asFlexibleType(type)
    }

    /**
     * Behaviour depends on kind. Kind 1 only logs, and kind 15 passes the failure to its
     * completer. Every other kind throws IllegalStateException wrapping the failure.
     */
    override fun onFailure(t: Throwable) {
        when (kind) {
            1 -> {
                val targets = (primary as OutConfig).targets
                // A cancellation when the target value is 2 is logged at debug level only; any
                // other failure is logged as a warning with the target described.
                if (targets == 2 && t is CancellationException) {
                    AppLog.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    AppLog.warn(
                        "DualSurfaceProcessorNode",
                        "Downstream node failed to provide Surface. Target: " + Targets.describe(targets),
                        t
                    )
                }
                return
            }
            15 -> {
                (primary as Completer).setException(t)
                return
            }
            else -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", t)
        }
    }

    /**
     * Kind 1 forwards the result to the consumer held in the dependency holder. Kind 15 completes
     * its completer with the output stored in secondary rather than with the result. Every other
     * kind handles a surface result and releases the texture.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            1 -> {
                val out = result as SurfaceOut
                ((secondary as DependencyHolder).value as SurfaceConsumer).accept(out)
                return
            }
            15 -> {
                (primary as Completer).set(secondary as SurfaceOutput)
                return
            }
            else -> {
                // A result code of 3 fails this check, with the message about a surface provided
                // twice, before the texture is released.
                Checks.check(
                    "Unexpected result from SurfaceRequest. Surface was provided twice.",
                    (result as SurfaceResult).resultCode != 3
                )
                AppLog.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                (primary as SurfaceTexture).release()
                val preview = (secondary as TextureCallbackOwner).preview
                // Clears the pending release future once the texture has been released, so it is
                // not reused.
                if (preview.surfaceReleaseFuture != null) {
                    preview.surfaceReleaseFuture = null
                }
                return
            }
        }
    }

    override fun asCapturedType(type: SimpleTypeMarker): CapturedTypeMarker? {
        return TypeOps.asCapturedType(this, type)
    }

    /**
     * Takes a record from the pool when the holder has none yet, then stores the info and sets bit
     * 8, which popInfo with flag 8 later reads and clears.
     */
    fun addPostInfo(holder: ItemHolder, info: ViewPosition) {
        val map = primary as SimpleMap
        var record = map.get(holder) as InfoRecord?
        if (record == null) {
            record = InfoRecord.obtain()
            map.put(holder, record)
        }
        record.postInfo = info
        record.flags = record.flags or 8
    }

    override fun identicalArguments(first: SimpleTypeMarker, second: SimpleTypeMarker): Boolean {
        return TypeOps.identicalArguments(first, second)
    }

    /**
     * Keeps the int array at its current size but fills it with -1, and drops the list of span
     * items.
     */
    fun reset() {
        val data = primary as IntArray?
        if (data != null) {
            Arrays.fill(data, -1)
        }
        secondary = null
    }

    override fun typeConstructor(type: SimpleTypeMarker): TypeConstructorImpl {
        return TypeOps.typeConstructor(type)
    }

    /**
     * Stores the same object under a fresh handle, so both handles refer to it; removing one
     * leaves the other valid. An unknown handle throws CallbackException with code 17.
     */
    @Throws(CallbackException::class)
    fun cloneHandle(handle: Long): Long {
        val value = (primary as ConcurrentHashMap<Long, Any>)[handle]
            ?: throw CallbackException("UniffiHandleMap.clone: Invalid handle", 17)
        return insert(value)
    }

    override fun asDynamicType(type: TypeMarker): DynamicType? {
        return TypeOps.asDynamicType(type)
    }

    /**
     * Makes index position valid in the int array. A missing array is created with max(position,
     * 10) + 1 slots, so position 3 gives 11 slots. A short array doubles until it is longer than
     * position, so 11 slots and position 30 grow to 22 and then 44. New slots are filled with -1,
     * and existing entries keep their indexes.
     */
    fun ensureSize(position: Int) {
        val data = primary as IntArray?
        if (data == null) {
            val created = IntArray(Math.max(position, 10) + 1)
            primary = created
            Arrays.fill(created, -1)
            return
        }
        if (position >= data.size) {
            var length = data.size
            while (length <= position) {
                length *= 2
            }
            val grown = IntArray(length)
            primary = grown
            System.arraycopy(data, 0, grown, 0, data.size)
            Arrays.fill(grown, data.size, grown.size, -1)
        }
    }

    override fun createFlexibleType(lower: SimpleTypeMarker, upper: SimpleTypeMarker): UnwrappedType {
        return TypeOps.createFlexibleType(this, lower, upper)
    }

    /**
     * Walks children from fromIndex toward toIndex, excluding toIndex, in whichever direction
     * toIndex lies. It returns the first child that matches preferredFlags. Failing that, it
     * returns the last child visited that matches acceptableFlags, or null. A flags argument of 0
     * skips that test, and equal indexes return null at once.
     */
    fun findViewInBounds(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val flags = secondary as ViewHolder
        val callback = primary as BoundsCallback
        val parentStart = callback.parentStart()
        val parentEnd = callback.parentEnd()
        val step = if (toIndex > fromIndex) 1 else -1
        var acceptable: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child = callback.childAt(index)
            val childStart = callback.childStart(child)
            val childEnd = callback.childEnd(child)
            flags.parentStart = parentStart
            flags.parentEnd = parentEnd
            flags.childStart = childStart
            flags.childEnd = childEnd
            if (preferredFlags != 0) {
                flags.flags = preferredFlags
                if (flags.matches()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                flags.flags = acceptableFlags
                if (flags.matches()) {
                    acceptable = child
                }
            }
            index += step
        }
        return acceptable
    }

    override fun onCheckConstructor(type: SimpleTypeMarker, constructor: ConstructorMarker) {}

    /**
     * Reads without removing; an unknown handle throws CallbackException with code 17.
     */
    @Throws(CallbackException::class)
    fun lookup(handle: Long): Any {
        return (primary as ConcurrentHashMap<Long, Any>)[handle]
            ?: throw CallbackException("UniffiHandleMap.get: Invalid handle", 17)
    }

    override fun isIntersectionType(type: SimpleTypeMarker): Boolean {
        return TypeOps.isIntersectionConstructor(TypeOps.typeConstructor(type))
    }

    /**
     * Synchronized on this holder, so concurrent first calls build one copy. The unmodifiable copy
     * is built once and cached in secondary. Later changes to the map in primary do not show in it
     * until secondary is set back to null.
     */
    @Synchronized
    fun snapshot(): Map<*, *> {
        if (secondary as Map<*, *>? == null) {
            secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
        }
        return secondary as Map<*, *>
    }

    /**
     * A simple type serves as its own argument list, so its arguments are read directly. An
     * ArgumentList is indexed, and anything else throws IllegalStateException.
     */
    override fun listArgumentAt(list: ArgumentListMarker, index: Int): ContinuationHolder? {
        if (list is SimpleTypeMarker) {
            return TypeOps.getArgument(list as TypeMarker, index)
        }
        if (list !is ArgumentList) {
            error("unknown type argument list type: $list, ${list::class}")
        }
        return list[index] as ContinuationHolder
    }

    override fun isNothingConstructor(constructor: ConstructorMarker): Boolean {
        return TypeOps.isNothingConstructor(constructor)
    }

    /**
     * Stores the key as private parameters for signing or as public parameters otherwise; a key of
     * the other subtype throws ClassCastException. The curve of the key's domain is then
     * validated.
     */
    fun initialize(forSigning: Boolean, key: KeyParams) {
        secondary = if (forSigning) key as PrivateKeyParams else key as PublicKeyParams
        ((secondary as KeyParams).domain as DomainParams).curveInfo.validate()
        // The checker fetched from the registrar is discarded; only the lookup and the cast run.
        Registrar.constraints.get() as ConstraintChecker
        // Signing also needs randomness, so the registrar's random source is set up when the held
        // one is not available.
        if (forSigning && !(primary as RandomSource).isAvailable()) {
            Registrar.ensureRandomSource()
        }
    }

    /**
     * Returns null for an index outside [0, argumentsCount) instead of passing it to getArgument.
     */
    override fun argumentOrNull(type: SimpleTypeMarker, index: Int): ContinuationHolder? {
        if (index >= 0 && index < TypeOps.argumentsCount(type)) {
            return TypeOps.getArgument(type, index)
        }
        return null
    }

    /**
     * Handles start at 1, as set by the kind-14 constructor, and step by 2, so they run 1, 3, 5
     * and are all odd. getAndAdd is atomic, so concurrent inserts always get distinct handles.
     */
    fun insert(obj: Any): Long {
        val handle = (secondary as AtomicLong).getAndAdd(2L)
        (primary as ConcurrentHashMap<Long, Any>)[handle] = obj
        return handle
    }

    override fun typeCheckerPolicy(type: SimpleTypeMarker): SupertypesPolicy {
        return TypeOps.typeCheckerPolicy(this, type)
    }

    /**
     * Clears only the array in primary; the second array set by the kind-25 constructor is left as
     * it is.
     */
    fun clearCache() {
        (primary as SparseIntArray).clear()
    }

    /**
     * The flag parameter is not read; it only gives this constructor a signature distinct from the
     * three-argument one, with primary before secondary.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?, flag: Boolean) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Leaves both slots null; the flag parameter is not read.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * The bytes are copied, so later changes to the caller's array do not affect the copy held in
     * primary.
     */
    constructor(chain: ProxyHandlerChain, bytes: ByteArray) {
        kind = 8
        val length = bytes.size
        val copy = ByteArray(length)
        primary = copy
        secondary = chain
        System.arraycopy(bytes, 0, copy, 0, length)
    }

    /**
     * The factories are consulted in list order by adapterFor, which caches its results in the
     * empty map placed in secondary.
     */
    constructor(factories: List<*>) {
        kind = 18
        primary = factories
        secondary = LinkedHashMap<Any, Any>()
    }

    /**
     * Supplies the substitution map and the equality checker that areEqualConstructors uses.
     */
    constructor(substitution: HashMap<*, *>, equalityAxioms: TypeEqualityChecker) {
        kind = 7
        primary = substitution
        secondary = equalityAxioms
    }

    /**
     * Sets default slot contents for each kind: a ChatState, a concurrent handle map with its
     * counter, a plain map for snapshot, two linked maps, two sparse int arrays, or the
     * info-record maps. Any other kind gets a byte buffer with 512 bytes of initial capacity and a
     * DataOutputStream that writes into it.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> primary = ChatState()
            14 -> {
                primary = ConcurrentHashMap<Any, Any>()
                secondary = AtomicLong(1L)
            }
            22 -> primary = HashMap<Any, Any>()
            23 -> {
                primary = LinkedHashMap<Any, Any>()
                secondary = LinkedHashMap<Any, Any>()
            }
            25 -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
            28 -> {
                primary = SimpleMap(0)
                secondary = LongSparseMap(null)
            }
            else -> {
                val stream = ByteArrayOutputStream(512)
                primary = stream
                secondary = DataOutputStream(stream)
            }
        }
    }

    /**
     * Keeps the parent holder in primary and starts an empty linked map in secondary.
     */
    constructor(parent: MultiTypeHolder) {
        kind = 17
        primary = parent
        secondary = LinkedHashMap<Any, Any>()
    }

    /**
     * Pairs the delegate with a new software factory, in the slots that createEncoder and
     * getSupportedCodecs read.
     */
    constructor(delegate: DelegateWrapper) {
        kind = 6
        primary = delegate
        secondary = SoftwareVideoEncoderFactory()
    }

    /**
     * Holds the string in primary, with secondary left null.
     */
    constructor(value: String) {
        kind = 4
        secondary = null
        primary = value
    }

    /**
     * Kind 21 stores the application context together with a factory for createDataSource. Every
     * other kind stores the given context itself, as setStayAwake expects.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            21 -> {
                val factory = MultiKindFactory(12)
                primary = context.applicationContext
                secondary = factory
            }
            else -> primary = context
        }
    }

    /**
     * Starts with a ViewHolder whose flags are 0; isViewWithinBounds and findViewInBounds set the
     * flags before each check.
     */
    constructor(callback: BoundsCallback) {
        kind = 27
        primary = callback
        val flags = ViewHolder()
        flags.flags = 0
        secondary = flags
    }

    /**
     * Pairs the crypto info with a pattern created with both values at 0.
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        kind = 24
        primary = cryptoInfo
        secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    /**
     * Primes the cursor with the first extension entry, so writeUntil can compare its field number
     * right away. A message with no extensions leaves the cursor null, and writeUntil then writes
     * nothing.
     */
    constructor(message: ExtendableMessage) {
        kind = 0
        val iterator = (message.extensions.fields.entries as EntrySetView).iterator()
        primary = iterator
        if (iterator.hasNext()) {
            secondary = iterator.next() as Map.Entry<*, *>
        }
    }
}
