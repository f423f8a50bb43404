/*
 * Holds a single value in target whose type is chosen by the constructor, with kind recording
 * which constructor ran, and implements several unrelated interfaces whose methods each cast
 * target to the type they expect. Kind 13 wraps a copy of an FCM data Bundle: getString reads
 * fields from it, and the typed getters parse ints, longs, JSON, light settings, vibration timings
 * and localized strings on top of it. Kinds 14 and 21 hold polynomial arrays used by
 * forwardTransform, encode and toString, and kind 20 holds a flat name/value list used as a header
 * builder. As a WebView message listener, onPostMessage reads target as a WebViewState and posts a
 * DappRequest for each valid JSON request. A method called on an instance built by a constructor
 * of another type throws ClassCastException, so each method must be paired with the constructor
 * that fills target with its type.
 */
package app.notification

import android.content.res.Resources
import android.graphics.Color
import android.gov.nist.core.i_2
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import android.widget.EditText

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk

import app.animation.ArcSegment
import app.animation.FloatSpec
import app.animation.SpecList

import app.bytes.ByteBlock

import app.camera.SessionHandle
import app.camera.SessionTarget

import app.components.OptionKeys

import app.config.OptionsStore

import app.devices.DeviceQuirks

import app.emoji.EditableFactory
import app.emoji.TextWatcherAdapter

import app.events.Event

import app.fonts.FontLoader

import app.fontstate.ImmediateResult
import app.fontstate.LoadCallback

import app.futures.ResultListener

import app.ui3.HeaderUtils

import app.http.HeaderList
import app.http.MessageChannel

import app.inject.InstanceSource

import app.mapping.Mapper

import app.media.FieldHolder
import app.media.IntPolynomial
import app.media.ShortPolynomial

import app.mldsa.DsaNtt
import app.mldsa.DsaParams

import app.mlkem.KemNtt

import app.quirks.QuirkRegistry

import app.result.Failure

import app.serialization.Key

import app.state.ReadState
import app.state.StateFactory

import app.strings.Concat

import app.supply.Supplier

import app.tasks.Task

import app.text.MessageBuilder

import app.transform.Transformer

import app.util.ArrayUtils
import app.util.ResultUtils

import app.webkit.BoundaryProxies

import app.wrapper.PortHolder

import java.lang.reflect.InvocationHandler
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.MissingFormatArgumentException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.serialization.descriptors.SerialDescriptor

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import wallet.signing.DappRequest
import wallet.signing.SignRequestUtils
import wallet.signing.WebViewState

/**
 * Multi-purpose holder: the meaning of [target] depends on [kind].
 */
public class NotificationParams : WebMessageListenerBoundaryInterface, SpecList, MessageChannel, InstanceSource,
    ResultListener<Void?> {

    /**
     * Set once by every constructor; onFailure, onSuccess, toString and forwardTransform branch on
     * it to decide how to treat target.
     */
    @JvmField
    val kind: Int

    /**
     * Its runtime type depends on kind, for example a Bundle for 13, an ArrayList for 20 or an
     * IntPolynomial array for 14; it may be null when a quirk lookup finds nothing.
     */
    @JvmField
    var target: Any? = null

    /**
     * The Char argument is not read; target stays null until a caller assigns it.
     */
    constructor(marker: Char, kind: Int) {
        this.kind = kind
    }

    /**
     * Kind 21: fills an array of count new ShortPolynomial objects, which forwardTransform's
     * non-14 branch and encode later process.
     */
    constructor(count: Int) {
        kind = 21
        target = arrayOfNulls<ShortPolynomial>(count)
        for (index in 0 until count) {
            (target as Array<ShortPolynomial?>)[index] = ShortPolynomial(19)
        }
    }

    /**
     * Kind 14: allocates params.polyCount IntPolynomial entries, each built from the same params;
     * forwardTransform and toString read them through their kind 14 branches.
     */
    constructor(params: DsaParams) {
        kind = 14
        val count = params.polyCount
        target = arrayOfNulls<IntPolynomial>(count)
        for (index in 0 until count) {
            (target as Array<IntPolynomial?>)[index] = IntPolynomial(params)
        }
    }

    /**
     * Stores target as given with no type check, so the caller must choose a kind that matches
     * what later methods cast target to (for example 27 with a SessionHandle for onFailure).
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The Byte argument is not read; kind alone picks which container or lookup fills target, and
     * any kind not listed gets a ConcurrentHashMap, which lookup expects.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            // The third argument true makes the LinkedHashMap iterate in access order rather than
            // insertion order.
            5 -> target = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            // The registry may have no such quirk, so target can be null.
            15 -> target = QuirkRegistry.quirks.get(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
            20 -> target = ArrayList<Any?>(20)
            // Kind 26: builds an OptionsStore, requires any preset target class to be
            // SessionTarget, then sets it and supplies a default name if none is present.
            26 -> {
                val options = OptionsStore.create()
                target = options
                val targetClassKey = OptionKeys.TARGET_CLASS
                var name: Any? = null
                var configured: Any? = null
                try {
                    // A retrieve that throws IllegalArgumentException is treated as an absent
                    // entry, leaving configured null so the check below passes.
                    configured = options.retrieve(targetClassKey)
                } catch (e: IllegalArgumentException) {
                }
                val targetClass = configured as Class<*>?
                if (targetClass != null && targetClass != SessionTarget::class.java) {
                    // Any class other than SessionTarget already set in the store is rejected, so
                    // the store is never silently overwritten with a conflicting class.
                    throw IllegalArgumentException("Invalid target class configuration for $this: $targetClass")
                }
                val store = target as OptionsStore
                store.insert(OptionKeys.TARGET_CLASS, SessionTarget::class.java)
                val nameKey = OptionKeys.TARGET_NAME
                try {
                    name = store.retrieve(nameKey)
                } catch (e: IllegalArgumentException) {
                }
                if (name == null) {
                    // The name is the canonical class name plus a random UUID, so two stores built
                    // this way get distinct names.
                    val generatedName = SessionTarget::class.java.canonicalName + "-" + UUID.randomUUID()
                    store.insert(OptionKeys.TARGET_NAME, generatedName)
                }
            }
            else -> target = ConcurrentHashMap<Any?, Any?>(16)
        }
    }

    /**
     * Kind 17: builds one row of ArcSegment objects per interval between consecutive times, so
     * times of size n gives n-1 rows, and values must have at least n entries.
     */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
        kind = 17
        val segmentCount = times.size - 1
        val segments = arrayOfNulls<Array<ArcSegment?>>(segmentCount)
        var lastMode = 1
        var mode = 1
        for (i in 0 until segmentCount) {
            // Mode 3 alternates between the two arc directions.
            when (modes[i]) {
                // Mode 0 maps to 3 without touching lastMode, so a following mode 3 still
                // alternates from the last explicit 1 or 2.
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    lastMode = if (lastMode == 1) 2 else 1
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val points = values[i]
            val half = points.size / 2
            // Each row takes points two at a time, so a values row of four numbers yields two
            // segments, pairing indices 0 and 1, then 2 and 3.
            val count = points.size % 2 + half
            val row = arrayOfNulls<ArcSegment>(count)
            for (j in 0 until count) {
                val k = j * 2
                // Each segment spans times[i] to times[i + 1] and takes its start pair from row i
                // and its end pair from row i + 1 at the same index.
                row[j] = ArcSegment(mode, times[i], times[i + 1], values[i][k], values[i][k + 1],
                    values[i + 1][k], values[i + 1][k + 1])
            }
            segments[i] = row
        }
        target = segments
    }

    /**
     * Kind 6: wraps the flag in an AtomicBoolean so it can be read and changed across threads.
     */
    constructor(flag: Boolean) {
        kind = 6
        target = AtomicBoolean(flag)
    }

    /**
     * Kind 16: target is the quirk from the given set, or null if the device has none.
     */
    constructor(quirks: DeviceQuirks) {
        kind = 16
        target = quirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java) as CaptureSessionOnClosedNotCalledQuirk?
    }

    /**
     * @param bundle A bundle containing FCM user data payload key value pairs as strings.
     */
    constructor(bundle: Bundle?) {
        // Kind 13: a null bundle fails at construction, so getString and the other getters can
        // cast target to Bundle without a null check.
        kind = 13
        if (bundle == null) {
            throw NullPointerException("data")
        }
        // Copying the bundle means later changes to the caller's bundle do not change what the
        // getters see.
        target = Bundle(bundle)
    }

    /**
     * Kind 24: attaches a TextWatcherAdapter to the field and installs one shared EditableFactory,
     * keeping both in a FieldHolder stored as target.
     */
    constructor(editText: EditText) {
        kind = 24
        val holder = FieldHolder()
        holder.editText = editText
        val watcher = TextWatcherAdapter(editText)
        holder.textWatcher = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking: the unlocked test skips the lock once the shared factory exists,
        // and the test inside the lock stops two threads from each creating one.
        if (EditableFactory.instance == null) {
            val lock = EditableFactory.LOCK
            synchronized(lock) {
                if (EditableFactory.instance == null) {
                    val factory = EditableFactory()
                    try {
                        // The class is loaded without initializing it; if the lookup fails for any
                        // reason the error is swallowed and the factory is still installed with
                        // changeWatcherClass left unset.
                        EditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher",
                            false, EditableFactory::class.java.classLoader)
                    } catch (e: Throwable) {
                    }
                    EditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(EditableFactory.instance)
        target = holder
    }

    constructor(id: UUID, version: Int, data: ByteArray, keyIds: Array<UUID>) {
        kind = 3
        target = id
    }

    private fun ignore(error: Throwable) {}

    /**
     * Delegates to target when it is a MessageChannel; with a null target the message is not sent
     * and false is returned.
     */
    override fun send(text: String): Boolean {
        val channel = target as MessageChannel?
        if (channel != null) {
            return channel.send(text)
        }
        return false
    }

    override fun send(bytes: ByteBlock): Boolean {
        val channel = target as MessageChannel?
        if (channel != null) {
            return channel.send(bytes)
        }
        return false
    }

    /**
     * Like send, a null target means nothing is closed and false is returned.
     */
    override fun close(code: Int, reason: String?): Boolean {
        val channel = target as MessageChannel?
        if (channel != null) {
            return channel.close(code, reason)
        }
        return false
    }

    override fun cancel() {
        val channel = target as MessageChannel?
        if (channel != null) {
            channel.cancel()
        }
    }

    /**
     * Checks name and value before adding; addUnchecked below skips these checks and only adds
     * leniently.
     */
    public fun add(name: String, value: String) {
        HeaderUtils.checkName(name)
        HeaderUtils.checkValue(value, name)
        HeaderUtils.addLenient(this, name, value)
    }

    public fun addUnchecked(name: String, value: String) {
        HeaderUtils.addLenient(this, name, value)
    }

    /**
     * Target must be the name/value ArrayList from kind 20; the list is copied into an array so
     * later adds do not change the built HeaderList.
     */
    public fun build(): HeaderList {
        return HeaderList((target as ArrayList<String>).toTypedArray())
    }

    /**
     * Target is a ConcurrentHashMap from descriptor to an inner map; a missing descriptor or key
     * both give null.
     */
    public fun lookup(descriptor: SerialDescriptor, key: Key): Any? {
        val map = (target as ConcurrentHashMap<*, *>)[descriptor] as Map<*, *>?
        val value = if (map != null) map[key] else null
        if (value == null) {
            return null
        }
        return value
    }

    /**
     * Each call builds a new Mapper around the stored Supplier instead of reusing one.
     */
    override fun get(): Any? {
        val supplier = target as Supplier
        val transformer = Transformer(22)
        return Mapper(supplier, transformer)
    }

    /**
     * The WebView boundary reads this list to learn which message features this listener handles.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Returns whether the key is set and represents a boolean in its form.
     *
     * @see #getString
     */
    public fun getBoolean(key: String): Boolean {
        // Accepts "1" as well as "true" in any letter case; a missing key gives a null string,
        // which parseBoolean turns into false.
        val str = getString(key)
        return "1" == str || java.lang.Boolean.parseBoolean(str)
    }

    /**
     * Returns a state that becomes true once loading has finished.
     */
    public fun getLoadedState(): ReadState {
        val loader = FontLoader.getInstance()
        // A load state of 1 returns an already-true result without registering any callback.
        if (loader.getLoadState() == 1) {
            return ImmediateResult(true)
        }
        // Otherwise a false state is handed to a LoadCallback registered with the loader, and the
        // same state object is returned.
        val state = StateFactory.create(false)
        loader.registerCallback(LoadCallback(state, this))
        return state
    }

    /**
     * Returns the value of the key if it is set and represents an Integer, null otherwise.
     *
     * @see #getString
     */
    public fun getInt(key: String): Int? {
        val str = getString(key)
        // Missing and empty values both give null without logging; only text that fails to parse,
        // such as "12a", logs a warning and returns null.
        if (!TextUtils.isEmpty(str)) {
            try {
                return str?.toInt()
            } catch (e: NumberFormatException) {
                Log.w(
                    TAG, "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + str +
                            ") into an int")
            }
        }
        return null
    }

    /**
     * Returns the value of the key parsed as a JSON array, or null if it is missing or malformed.
     */
    public fun getJsonArray(key: String): JSONArray? {
        val str = getString(key)
        // An empty or missing value returns null quietly, while malformed JSON also returns null
        // but logs the bad text.
        if (!TextUtils.isEmpty(str)) {
            try {
                return JSONArray(str)
            } catch (e: JSONException) {
                Log.w(
                    TAG, "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + str +
                            ", falling back to default")
                return null
            }
        }
        return null
    }

    /**
     * Returns an int array of size 3 corresponding to the LightSettings field if it exists
     * in gcm.n. gcm.n.light_settings is a json array of the form:
     * [lightArgb, lightOnMs, lightOffMs]
     *
     * @return An int array of size 3 containing [lightArgb, lightOnMs, lightOffMs] or null
     * if the field is missing, malformed or invalid.
     */
    public fun getLightSettings(): IntArray? {
        // Json light settings of form: [lightArgb, LightOnMs, lightOffMs]

        val lightSettingsJSONArray = getJsonArray("gcm.n.light_settings")
        if (lightSettingsJSONArray == null) {
            return null
        }
        // For ["#FF0000", 100, 200] the result is [Color.parseColor("#FF0000"), 100, 200]; a wrong
        // length or bad color makes the whole setting null.
        val lightSettings = IntArray(3)
        try {
            if (lightSettingsJSONArray.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }

            // Parse each field, if it fails at any field we ignore light settings and log a
            // warning.
            lightSettings[0] = Color.parseColor(lightSettingsJSONArray.optString(0))
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, which the
            // second catch below also handles.
            if (lightSettings[0] == Color.BLACK) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            // optInt returns 0 when the entry is not a number, so bad on and off times give 0
            // instead of rejecting the setting.
            lightSettings[1] = lightSettingsJSONArray.optInt(1)
            lightSettings[2] = lightSettingsJSONArray.optInt(2)
        } catch (e: JSONException) {
            Log.w(
                TAG, "LightSettings is invalid: " + lightSettingsJSONArray + ". "
                        + "Skipping setting LightSettings")
            return null
        } catch (e: IllegalArgumentException) {
            Log.w(
                TAG, "LightSettings is invalid: " + lightSettingsJSONArray + ". "
                        + e.message + ". Skipping setting LightSettings")
            return null
        }
        return lightSettings
    }

    /**
     * Returns The Localized Arguments. This is determined by the key stored as
     * {key}_loc_args.
     */
    public fun getLocArgs(key: String): Array<out Any?>? {
        // For key "gcm.n.body" this reads "gcm.n.body_loc_args"; each element is turned into a
        // string with optString.
        val jsonArray = getJsonArray(key + "_loc_args")
        if (jsonArray == null) {
            return null
        }
        val locArgs = arrayOfNulls<String>(jsonArray.length())
        for (i in locArgs.indices) {
            locArgs[i] = jsonArray.optString(i)
        }
        return locArgs
    }

    /**
     * Returns The Localized Arguments String key. This is determined by the key stored as
     * {key}_loc_key.
     */
    public fun getLocKey(key: String): String? {
        return getString(key + "_loc_key")
    }

    /**
     * Returns The notification's event_time as a Long, or null if the event_time
     * is missing or unparseable.
     */
    public fun getEventTime(): Long? {
        // Works like getInt but parses a long, so values beyond the int range are kept.
        val eventTime = getString("gcm.n.event_time")
        if (!TextUtils.isEmpty(eventTime)) {
            try {
                return eventTime?.toLong()
            } catch (e: java.lang.NumberFormatException) {
                Log.w(
                    TAG, ("Couldn't parse value of " + stripNotificationPrefix(
                        "gcm.n.event_time") + "(" + eventTime + ") into a"
                            + " long"))
            }
        }
        return null
    }

    override fun onFailure(t: Throwable) {
        // Only kind 27 acts on failure, closing the SessionHandle held in target; every other kind
        // ignores the error.
        when (kind) {
            27 -> (target as SessionHandle).close()
            else -> return
        }
    }

    override fun onPostMessage(
        view: WebView, message: InvocationHandler, sourceOrigin: Uri, isMainFrame: Boolean,
        replyProxy: InvocationHandler) {
        // Each incoming port is wrapped in a new PortHolder of kind 5 around its boundary
        // interface before the payload is read.
        val boundaryMessage = BoundaryProxies.cast(WebMessageBoundaryInterface::class.java,
            message) as WebMessageBoundaryInterface
        val ports = boundaryMessage.ports
        val portHolders = arrayOfNulls<PortHolder>(ports.size)
        for (i in ports.indices) {
            val portHandler = ports[i]
            val holder = PortHolder(0.toByte(), 5)
            holder.boundary = BoundaryProxies.cast(WebMessagePortBoundaryInterface::class.java,
                portHandler) as WebMessagePortBoundaryInterface
            portHolders[i] = holder
        }
        val compatMessage: i_2?
        if (MessageFeatures.ARRAY_BUFFER.isSupported()) {
            val payload = BoundaryProxies.cast(WebMessagePayloadBoundaryInterface::class.java,
                boundaryMessage.messagePayload) as WebMessagePayloadBoundaryInterface
            val type = payload.type
            if (type != 0) {
                if (type != 1) {
                    compatMessage = null
                } else {
                    compatMessage = i_2(payload.asArrayBuffer)
                }
            } else {
                compatMessage = i_2(payload.asString)
            }
        } else {
            // Without array buffer support the message data is always read as a string.
            compatMessage = i_2(boundaryMessage.data)
        }
        if (compatMessage != null) {
            val replyBoundary: IsomorphicObjectBoundaryInterface = BoundaryProxies.cast(
                JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
            // The reply proxy is fetched or created as a peer of the boundary object, so repeated
            // messages on the same proxy share one ReplyProxy.
            val proxy = replyBoundary.getOrCreatePeer(ReplyProxyCreator(replyBoundary, 0)) as ReplyProxy
            // Target must be the WebViewState; all its parts are read out here and passed on to
            // every DappRequest.
            val state = target as WebViewState
            val webView = state.view
            val permissions = state.permissions
            val address = state.address
            val callbacks = state.callbacks
            val scope = state.scope
            val requestState = state.requestState
            val accountState = state.accountState
            val chainState = state.chainState
            val dialogState = state.dialogState
            val resultState = state.resultState
            val errorState = state.errorState
            val progressState = state.progressState
            val pendingState = state.pendingState
            // Only requests from the main frame of a known site are handled.
            if (isMainFrame) {
                val site = SignRequestUtils.originOf(sourceOrigin)
                if (site != null) {
                    val accessorType = compatMessage.c
                    // A nonzero accessorType throws IllegalStateException instead of silently
                    // dropping the message.
                    if (accessorType != 0) {
                        val error = MessageBuilder.finish(StringBuilder("Wrong data accessor type detected. "),
                            if (accessorType != 0) (if (accessorType != 1) "Unknown" else "ArrayBuffer") else "String",
                            " expected, but got ", "String")
                        throw IllegalStateException(error)
                    }
                    val data = compatMessage.b
                    if (data != null) {
                        var parsed: Any?
                        try {
                            // Parsing failures are wrapped as a Failure and then treated as null,
                            // so non-JSON text is ignored without an exception.
                            parsed = JSONObject(data)
                        } catch (e: Throwable) {
                            parsed = ResultUtils.wrapFailure(e)
                        }
                        val json = (if (parsed is Failure) null else parsed) as JSONObject?
                        if (json != null) {
                            // A missing id defaults to -1, so only requests carrying an id of zero
                            // or more are handled.
                            val id = json.optInt("id", -1)
                            if (id >= 0) {
                                val method = json.optString("method")
                                val paramsText = json.optString("params", "[]")
                                var parsedParams: Any?
                                try {
                                    parsedParams = JSONArray(paramsText)
                                } catch (e: Throwable) {
                                    parsedParams = ResultUtils.wrapFailure(e)
                                }
                                val emptyParams = JSONArray()
                                // Missing params default to "[]" and malformed params become an
                                // empty array, so for {"id":3,"method":"ping"} the request gets id
                                // 3 and no params.
                                val params = (if (parsedParams is Failure) emptyParams else parsedParams) as JSONArray
                                // The request is posted to the WebView's message queue, so it runs
                                // on the UI thread after this callback returns.
                                webView.post(DappRequest(site, id, method, params, permissions, address, callbacks,
                                    scope, requestState, accountState, chainState, dialogState, resultState,
                                    errorState, progressState, pendingState))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onSuccess(result: Void?) {
        // The reverse of onFailure: kind 27 ignores success, while any other kind runs target as a
        // Task.
        when (kind) {
            27 -> return
            else -> (target as Task).run()
        }
    }

    /**
     * Returns the value for key if it is set, otherwise the string resource named by
     * {key}_loc_key, formatted with the args from getLocArgs. Returns null if neither can be
     * resolved.
     *
     * @param resources resource for android
     * @param packageName packagename for android
     * @param key key for string
     *
     * @see #getString
     */
    public fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        // A literal value wins; for example with "gcm.n.body" absent and "gcm.n.body_loc_key" set
        // to "greeting", the string resource "greeting" is loaded and formatted with any loc args.
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val locKey = getLocKey(key)
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        val resourceId = resources.getIdentifier(locKey, "string", packageName)
        // getIdentifier returns 0 when no such string resource exists in the package, which is
        // logged and yields null.
        if (resourceId == 0) {
            Log.w(
                TAG, stripNotificationPrefix(key + "_loc_key") + " resource not found: " + key +
                        " Default value will be used.")
            return null
        }
        val locArgs = getLocArgs(key)
        if (locArgs == null) {
            return resources.getString(resourceId)
        }
        try {
            // Too few args for the format string throws MissingFormatArgumentException, which is
            // logged and yields null rather than an unformatted string.
            return resources.getString(resourceId, *locArgs)
        } catch (e: MissingFormatArgumentException) {
            Log.w(
                TAG, "Missing format argument for " + stripNotificationPrefix(key) + ": " +
                        Arrays.toString(locArgs) + " Default value will be used.", e)
            return null
        }
    }

    public fun getMode(): Int {
        return 1
    }

    /**
     * Returns the value of the key in string form, null if the key is not present.
     */
    public fun getString(key: String): String? {
        var key = key
        // Target must be the Bundle from kind 13, which the other notification getters reach
        // through this method.
        val extras = target as Bundle
        // Only a missing "gcm.n." key falls back, so "gcm.n.title" is looked up as
        // "gcm.notification.title" and the short form is kept if neither exists.
        if (!extras.containsKey(key) && key.startsWith("gcm.n.")) {
            // Allow 'gcm.notification.' as synonymous with 'gcm.n.'
            val longKey = if (!key.startsWith("gcm.n.")) key else key.replace("gcm.n.", "gcm.notification.")
            if (extras.containsKey(longKey)) {
                key = longKey
            }
        }
        // Bundle.getString returns null both for a missing key and for a value that is not a
        // String.
        return extras.getString(key)
    }

    /**
     * Returns An array of the notification's vibrate timings pattern stored in
     * gcm.n.vibrate_timings, or null if the field is missing or malformed. The length of the
     * timings needs to be larger than 1.
     */
    public fun getVibrateTimings(): LongArray? {
        val vibrateTimingsJSONArray = getJsonArray("gcm.n.vibrate_timings")
        if (vibrateTimingsJSONArray == null) {
            return null
        }
        try {
            // A single value or empty array is rejected, so at least two timings are required.
            if (vibrateTimingsJSONArray.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }

            val vibrateTimings = LongArray(vibrateTimingsJSONArray.length())
            for (i in vibrateTimings.indices) {
                // optLong returns 0 for entries that are not numbers, so such entries become 0
                // rather than failing.
                vibrateTimings[i] = vibrateTimingsJSONArray.optLong(i)
            }
            return vibrateTimings
        } catch (e: JSONException) {
            Log.w(
                TAG, "User defined vibrateTimings is invalid: "
                        + vibrateTimingsJSONArray + ". Skipping setting vibrateTimings.")
        } catch (e: NumberFormatException) {
            Log.w(
                TAG, "User defined vibrateTimings is invalid: "
                        + vibrateTimingsJSONArray + ". Skipping setting vibrateTimings.")
        }

        return null
    }

    override fun toString(): String {
        when (kind) {
            // Produces "\n[Inner Matrix 0 ...,\nInner Matrix 1 ...]", with the separator left off
            // after the last entry.
            14 -> {
                val polynomials = target as Array<IntPolynomial>
                var text = "\n["
                for (i in polynomials.indices) {
                    text = text + "Inner Matrix " + i + " " + polynomials[i].toString()
                    if (i != polynomials.size - 1) {
                        text = Concat.join(text, ",\n")
                    }
                }
                return Concat.join(text, "]")
            }
            else -> return super.toString()
        }
    }

    /**
     * Returns a copy of the extras keeping only "google.c.a." keys and "from".
     */
    public fun getAnalyticsExtras(): Bundle {
        val extras = target as Bundle
        val bundle = Bundle(extras)
        // Iterates the original extras while removing from the copy, so the key set being walked
        // never changes during the loop.
        for (key in extras.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key)
            }
        }
        return bundle
    }

    /**
     * Applies the forward number theoretic transform to every polynomial in place.
     */
    public fun forwardTransform() {
        // Kind 14 transforms IntPolynomial entries with DsaNtt; any other kind treats target as
        // ShortPolynomial entries and uses KemNtt.
        when (kind) {
            14 -> {
                var index = 0
                while (true) {
                    val polynomials = target as Array<IntPolynomial>
                    if (index >= polynomials.size) {
                        return
                    }
                    val polynomial = polynomials[index]
                    val source = polynomial.coeffs as IntArray
                    // Works on a copy and stores it back afterwards, so the old coefficient array
                    // is left unchanged.
                    val coeffs = ArrayUtils.copyOf(source, source.size)
                    var k = 0
                    // Block length halves from 128 to 1 over 256 coefficients, using 255 blocks in
                    // all; k is incremented before use, so zetas[1] through zetas[255] are read.
                    var len = 128
                    while (len > 0) {
                        var start = 0
                        while (start < 256) {
                            k++
                            val zeta = DsaNtt.zetas[k]
                            var j = start
                            while (j < start + len) {
                                val partner = j + len
                                // Each butterfly multiplies the upper element by zeta, reduces it,
                                // then stores the difference above and the sum below.
                                val t = DsaNtt.reduce(zeta.toLong() * coeffs[partner])
                                coeffs[partner] = coeffs[j] - t
                                coeffs[j] += t
                                j++
                            }
                            // j ends at start + len, so start jumps a full block of 2 * len to the
                            // next pair of halves.
                            start = j + len
                        }
                        len = len ushr 1
                    }
                    polynomial.coeffs = coeffs
                    index++
                }
            }
            else -> {
                var index = 0
                while (true) {
                    val polynomials = target as Array<ShortPolynomial>
                    if (index >= polynomials.size) {
                        return
                    }
                    val polynomial = polynomials[index]
                    val coeffs = polynomial.coeffs as ShortArray
                    // Block length halves from 128 down to 2, giving 127 blocks that use
                    // KemNtt.zetas[1] through zetas[127].
                    var k = 1
                    var len = 128
                    while (len >= 2) {
                        var start = 0
                        while (start < 256) {
                            val nextK = k + 1
                            val zeta = KemNtt.zetas[k]
                            var j = start
                            while (j < start + len) {
                                val current = coeffs[j]
                                val partner = j + len
                                // The product is reduced before the subtraction and addition,
                                // keeping the results small enough to fit back in a Short.
                                val t = KemNtt.reduce(coeffs[partner] * zeta)
                                coeffs[partner] = (current - t).toShort()
                                coeffs[j] = (current + t).toShort()
                                j++
                            }
                            start = j + len
                            k = nextK
                        }
                        len = len shr 1
                    }
                    // Each polynomial is reduced after its transform, with its coefficients
                    // changed in place rather than copied.
                    polynomial.reduce()
                    index++
                }
            }
        }
    }

    public fun onEvent(event: Event) {}

    /**
     * Matching ignores case, so removing "a" from [A, 1, B, 2, a, 3] leaves [B, 2].
     */
    public fun removeAll(name: String) {
        val entries = target as ArrayList<Any?>
        var i = 0
        // Entries are stored as name/value pairs.
        while (i < entries.size) {
            if (name.equals(entries[i] as String?, ignoreCase = true)) {
                // The name and its value are removed together, and i is stepped back by 2 so the
                // pair that moved into this slot is checked next.
                entries.removeAt(i)
                entries.removeAt(i)
                i -= 2
            }
            i += 2
        }
    }

    /**
     * Writes each polynomial as 384 bytes, packing two 12-bit coefficients into three bytes.
     */
    public fun encode(out: ByteArray) {
        // out must hold 384 bytes per polynomial, since entry index writes at offset index * 384.
        var index = 0
        while (true) {
            val polynomials = target as Array<ShortPolynomial>
            if (index >= polynomials.size) {
                return
            }
            val polynomial = polynomials[index]
            val offset = index * 384
            val coeffs = polynomial.coeffs as ShortArray
            for (i in 0 until 256) {
                // Subtracting 3329, then adding 0xd01 (which is 3329) back when the result is
                // negative, maps each value from 0 to 6657 into 0 to 3328; the coefficients are
                // changed in place.
                val shifted = (coeffs[i] - 3329).toShort()
                coeffs[i] = (shifted + (shifted.toInt() shr 15 and 0xd01)).toShort()
            }
            for (i in 0 until 128) {
                val pair = i * 2
                val first = coeffs[pair]
                val second = coeffs[pair + 1]
                val position = i * 3 + offset
                out[position] = first.toByte()
                // For first 0xABC and second 0x123 the three bytes are 0xBC, 0x3A and 0x12.
                out[position + 1] = (first.toInt() shr 8 or (second.toInt() shl 4)).toByte()
                out[position + 2] = (second.toInt() shr 4).toByte()
            }
            index++
        }
    }

    /**
     * Ignores index, so every index returns the same FloatSpec held in target.
     */
    override fun get(index: Int): FloatSpec {
        return target as FloatSpec
    }

    public companion object {

        private const val TAG = "NotificationParams"

        @JvmStatic
        public fun stripNotificationPrefix(key: String): String {
            // Drops the six characters of "gcm.n." so log messages show the short field name.
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        /* gcm.n.e or gcm.notification.e set to '1' */
        @JvmStatic
        public fun hasNotificationFlag(extras: Bundle): Boolean {
            // Checks both key spellings, matching the fallback in getString, and is true only when
            // the value is exactly "1".
            return "1" == extras.getString("gcm.n.e")
                    || "1" == extras.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }
    }

}
