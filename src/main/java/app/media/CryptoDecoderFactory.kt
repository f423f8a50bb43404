/*
 * Serves as a video decoder factory and also hosts several unrelated jobs that share two untyped
 * slots, state and helper. Each constructor fills those slots with different objects, and each
 * method casts them to the type it needs, so a method only works on an instance built by the
 * matching constructor. The decoder path finds a non-encoder MediaCodec for a codec type and wraps
 * it for WebRTC. The crypto path derives a MAC key from one Serializer and encrypts with another,
 * authenticating the padded associated data and ciphertext with a 16-byte tag. The rest caches
 * menu item wrappers, registers a broadcast receiver and fills a two-int dimension array.
 */
package app.media

import android.content.Context
import android.content.IntentFilter
import android.hardware.camera2.CameraDevice
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.view.MenuItem

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.MessageDigest

import javax.crypto.AEADBadTagException

import livekit.org.webrtc.VideoCodecInfo
import livekit.org.webrtc.VideoDecoder
import livekit.org.webrtc.VideoDecoderFactory
import livekit.org.webrtc.a1_2
import livekit.org.webrtc.c_2
import livekit.org.webrtc.i0_2
import livekit.org.webrtc.k1_2

import cipher.Serializer
import codec.ProtoStrings
import codecwrap.CodecWrapperFactory
import common.StatusSource
import mac.MacUtil
import maps.CallManager
import menu.ItemWrapper
import menuimpl.MenuItemWrapper
import receivers.ReceiverHolder
import receivers.ReceiverHost
import state.StateEvent
import state.StateFlag
import status.Status

abstract class CryptoDecoderFactory : VideoDecoderFactory {
    /**
     * Holds whatever the chosen constructor put here: a handler, a k1_2, a Status, a ReceiverHost,
     * an IntArray(2) or nothing. wrapMenuItem may later replace a null value with its cache.
     */
    @JvmField
    var helper: Any? = null
    /**
     * Holds a CameraDevice, an i0_2, a Context or a StateFlag, depending on the constructor.
     * registerReceiver and unregisterReceiver reuse this slot for the ReceiverHolder, or reset it
     * to null.
     */
    @JvmField
    var state: Any? = null

    constructor(cameraDevice: CameraDevice, proxyInvocationHandler: ProxyInvocationHandler?) {
        this.state = cameraDevice
        this.helper = proxyInvocationHandler
    }

    constructor(eglContext: i0_2?, codecPredicate: k1_2?) {
        this.state = eglContext
        this.helper = codecPredicate
    }

    constructor(context: Context?) {
        this.state = context
    }

    constructor(source: StatusSource?) {
        this.state = StateFlag(this, 1)
        this.helper = Status(this, source)
    }

    constructor(host: ReceiverHost?) {
        this.helper = host
    }

    constructor() {
        this.helper = IntArray(2)
    }

    constructor(unused: Int)

    companion object {
        // Lays out the MAC input as the associated data zero-padded to a multiple of 16, then the
        // ciphertext zero-padded the same way, then both unpadded lengths as little-endian longs.
        // For example, 5 bytes of aad and 20 bytes of ciphertext give lengths at offset 48 and a
        // 64-byte array. The ciphertext is consumed from position to limit, so callers must trim
        // the limit first.
        @JvmStatic
        fun buildMacInput(aad: ByteArray, ciphertext: ByteBuffer): ByteArray {
            val length: Int
            if (aad.size % 16 == 0) {
                length = aad.size
            } else {
                length = (aad.size + 16) - (aad.size % 16)
            }
            val remaining = ciphertext.remaining()
            val padding = remaining % 16
            val paddedLength = (if (padding == 0) remaining else remaining + 16 - padding) + length
            val order = ByteBuffer.allocate(paddedLength + 16).order(ByteOrder.LITTLE_ENDIAN)
            // A freshly allocated buffer is zero-filled, so jumping the position forward leaves
            // zero padding behind.
            order.put(aad)
            (order as Buffer).position(length)
            order.put(ciphertext)
            (order as Buffer).position(paddedLength)
            // These lengths are the original sizes, for example 5 and 20, not the padded 16 and
            // 32.
            order.putLong(aad.size.toLong())
            order.putLong(remaining.toLong())
            return order.array()
        }
    }

    @Throws(InvalidKeyException::class)
    abstract fun createCipher(counter: Int, key: ByteArray): Serializer

    abstract fun createIntentFilter(): IntentFilter

    /**
     * Returns null when the name maps to no installed decoder. Otherwise it wraps the found codec,
     * casting state to i0_2, so this method needs the constructor that took an i0_2 and a k1_2.
     */
    override fun createDecoder(info: VideoCodecInfo): VideoDecoder? {
        val type = ProtoStrings.fromName(info.getName())
        val codecInfo = findCodecInfo(type) ?: return null
        val capabilitiesForType = codecInfo.getCapabilitiesForType(ProtoStrings.mimeType(type))
        return c_2(CodecWrapperFactory(17), codecInfo.name, type, a1_2.i(a1_2.b, capabilitiesForType), this.state as i0_2?)
    }

    /**
     * Treats the last 16 bytes before the limit as the tag and verifies it before decrypting
     * anything. A null aad counts as empty. Any failure while deriving the key or computing the
     * MAC surfaces as AEADBadTagException. After return the buffer's limit stays 16 lower than on
     * entry.
     */
    @Throws(GeneralSecurityException::class)
    open fun decrypt(byteBuffer: ByteBuffer, nonce: ByteArray, associatedData: ByteArray?): ByteArray {
        if (byteBuffer.remaining() < 16) {
            throw GeneralSecurityException("ciphertext too short")
        }
        val position = byteBuffer.position()
        val tag = ByteArray(16)
        (byteBuffer as Buffer).position(byteBuffer.limit() - 16)
        // Reads the tag from the end of the buffer, then restores the position and drops the tag
        // from the limit so neither the MAC nor the decryption sees it.
        byteBuffer.get(tag)
        (byteBuffer as Buffer).position(position)
        (byteBuffer as Buffer).limit(byteBuffer.limit() - 16)
        // The MAC key is the first 32 bytes of the helper's key block for counter 0 and this
        // nonce.
        val aad = associatedData ?: ByteArray(0)
        try {
            val keyBlock = (this.helper as Serializer).keyBlock(0, nonce)
            val macKey = ByteArray(32)
            keyBlock.get(macKey)
            // MessageDigest.isEqual compares in time independent of where the bytes differ.
            if (!MessageDigest.isEqual(MacUtil.compute(macKey, buildMacInput(aad, byteBuffer)), tag)) {
                throw GeneralSecurityException("invalid MAC")
            }
        } catch (e2: GeneralSecurityException) {
            throw AEADBadTagException(e2.toString())
        }
        (byteBuffer as Buffer).position(position)
        // The MAC pass advanced the position to the limit, so the position is reset before the
        // state cipher decrypts the same bytes into a new array.
        val cipher = this.state as Serializer
        val allocate = ByteBuffer.allocate(byteBuffer.remaining())
        cipher.process(nonce, allocate, byteBuffer)
        return allocate.array()
    }

    /**
     * Needs room for the plaintext plus 16 tag bytes from the current position. It writes the
     * ciphertext starting at that position and the tag into the last 16 bytes before the limit.
     * The MAC covers every byte from the start position up to the tag, using the same key
     * derivation as decrypt.
     */
    @Throws(GeneralSecurityException::class)
    open fun encrypt(byteBuffer: ByteBuffer, nonce: ByteArray, plaintext: ByteArray, associatedData: ByteArray?) {
        if (byteBuffer.remaining() >= plaintext.size + 16) {
            val position = byteBuffer.position()
            val cipher = this.state as Serializer
            if (byteBuffer.remaining() >= plaintext.size) {
                cipher.process(nonce, byteBuffer, ByteBuffer.wrap(plaintext))
                (byteBuffer as Buffer).position(position)
                (byteBuffer as Buffer).limit(byteBuffer.limit() - 16)
                // buildMacInput leaves the position just before the tag region, which is where the
                // restored limit lets put write the tag.
                val aad = associatedData ?: ByteArray(0)
                val keyBlock = (this.helper as Serializer).keyBlock(0, nonce)
                val macKey = ByteArray(32)
                keyBlock.get(macKey)
                val tag = MacUtil.compute(macKey, buildMacInput(aad, byteBuffer))
                (byteBuffer as Buffer).limit(byteBuffer.limit() + 16)
                byteBuffer.put(tag)
                return
            }
            throw IllegalArgumentException("Given ByteBuffer output is too small")
        }
        throw IllegalArgumentException("Given ByteBuffer output is too small")
    }

    /**
     * Returns the first non-encoder codec whose supported types include the MIME type for this
     * code. Each codec's inner loop stops at the first matching type. The codec only counts when
     * the capability check is non-null and the k1_2 in helper accepts it.
     */
    open fun findCodecInfo(type: Int): MediaCodecInfo? {
        for (mediaCodecInfo in MediaCodecList(1).codecInfos) {
            if (mediaCodecInfo != null && !mediaCodecInfo.isEncoder) {
                val supportedTypes = mediaCodecInfo.supportedTypes
                var supported = false
                for (supportedType in supportedTypes) {
                    if (!ProtoStrings.mimeType(type).equals(supportedType)) {
                        continue
                    }
                    if (a1_2.i(a1_2.b, mediaCodecInfo.getCapabilitiesForType(ProtoStrings.mimeType(type))) != null) {
                        supported = (this.helper as k1_2).k(mediaCodecInfo)
                    }
                    break
                }
                if (supported) {
                    return mediaCodecInfo
                }
            }
        }
        return null
    }

    /**
     * Queries types 1 through 5 in order and adds one entry per type that has a decoder.
     */
    override fun getSupportedCodecs(): Array<VideoCodecInfo> {
        val list = ArrayList<VideoCodecInfo>()
        val types = intArrayOf(1, 2, 3, 4, 5)
        for (index in 0 until 5) {
            val type = types[index]
            val codecInfo = findCodecInfo(type)
            if (codecInfo != null) {
                val codecName = ProtoStrings.codecName(type)
                if (type == 3) {
                    val name = codecInfo.name
                    // For type 3 on codecs whose names start with these prefixes, an extra entry
                    // built with a1_2.d(3, true) goes in before the normal one, so that type
                    // yields two entries.
                    if (name.startsWith("OMX.qcom.") || name.startsWith("OMX.Exynos.")) {
                        list.add(VideoCodecInfo(codecName, a1_2.d(type, true), ArrayList()))
                    }
                }
                list.add(VideoCodecInfo(codecName, a1_2.d(type, false), ArrayList()))
            }
        }
        return list.toTypedArray()
    }

    abstract fun getLevels(index: Int): IntArray?

    abstract fun getCodecCount(): Int

    abstract fun getSupportedSizes(index: Int): IntArray?

    open fun wrapMenuItem(menuItem: MenuItem?): MenuItem? {
        // Only ItemWrapper items are wrapped. The cache in helper is created on first use and
        // keyed by the item, so the same item always gets the same wrapper. Any other item,
        // including null, is returned as is.
        if (menuItem is ItemWrapper) {
            if ((this.helper as CallManager<Any?, Any?>?) == null) {
                this.helper = CallManager<Any?, Any?>(0)
            }
            var wrapped = (this.helper as CallManager<Any?, Any?>).get(menuItem) as MenuItem?
            if (wrapped == null) {
                wrapped = MenuItemWrapper(this.state as Context?, menuItem)
                (this.helper as CallManager<Any?, Any?>).put(menuItem, wrapped)
            }
            return wrapped
        }
        return menuItem
    }

    /**
     * State must already hold a String; a null value throws instead of returning an empty string.
     */
    open fun requireText(): String {
        val text = this.state as String?
        if (text == null) {
            throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
        }
        return text
    }

    /**
     * Requires the StatusSource constructor, which stores a StateFlag in state and a Status in
     * helper. It is true only when both report ready.
     */
    open fun isReady(): Boolean {
        return (this.state as StateFlag).active && (this.helper as Status).ready
    }

    open fun onStart() {
    }

    open fun onEvent(event: StateEvent?) {
    }

    open fun onStop() {
    }

    abstract fun releaseResources()

    /**
     * Unregisters first, so repeated calls never leave two registrations behind. A filter with no
     * actions returns after that step, which leaves nothing registered. The holder is created
     * lazily in state, and helper must be a ReceiverHost.
     */
    open fun registerReceiver() {
        unregisterReceiver()
        val intentFilter = createIntentFilter()
        if (intentFilter.countActions() == 0) {
            return
        }
        if ((this.state as ReceiverHolder?) == null) {
            this.state = ReceiverHolder(this, 0)
        }
        (this.helper as ReceiverHost).context.registerReceiver(this.state as ReceiverHolder?, intentFilter)
    }

    /**
     * Both values must be non-negative and different; otherwise it returns null and leaves the
     * array untouched. On success it overwrites and returns the same IntArray(2) from the no-arg
     * constructor each time. For example, (3, 5) gives [3, 5], and a later (7, 2) changes that
     * earlier result to [7, 2].
     */
    open fun setDimensions(first: Int, second: Int): IntArray? {
        if (first >= 0 && second >= 0 && first != second) {
            val dimensions = this.helper as IntArray
            dimensions[0] = first
            dimensions[1] = second
            return dimensions
        }
        return null
    }

    abstract fun initialize()

    open fun unregisterReceiver() {
        val receiver = this.state as ReceiverHolder?
        if (receiver != null) {
            // An IllegalArgumentException here means the receiver was not registered, and it is
            // ignored.
            try {
                (this.helper as ReceiverHost).context.unregisterReceiver(receiver)
            } catch (ignored: IllegalArgumentException) {
                // the receiver was not registered
            }
            // Clearing the holder makes the next registerReceiver build a fresh one.
            this.state = null
        }
    }
}
