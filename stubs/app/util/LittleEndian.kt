// Bouncy Castle's little-endian Pack helpers (bcprov, served) under the re-homed name the app's
// files use.
package app.util

import org.bouncycastle.util.Pack

object LittleEndian {
    @JvmStatic fun toInt(offset: Int, bytes: ByteArray): Int = Pack.littleEndianToInt(bytes, offset)

    /** Three bytes from offset, least significant first. */
    @JvmStatic fun toInt24(offset: Int, bytes: ByteArray): Int =
        (bytes[offset].toInt() and 0xff) or ((bytes[offset + 1].toInt() and 0xff) shl 8) or ((bytes[offset + 2].toInt() and 0xff) shl 16)
}
