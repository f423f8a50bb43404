// R8 outline helpers under the re-homed name MultiAdapter calls: closeResource (closes a Closeable,
// as media3's Util.closeQuietly's caller catches its failure) and wireTypeOf (the wire type of a
// Wire FieldEncoding that R8 unboxed to its ordinal plus one, the value Wire's FieldEncoding keeps internal).
package app.shared

import com.squareup.wire.FieldEncoding
import java.io.Closeable

object Helpers {
    @JvmStatic
    fun closeResource(resource: Any?) {
        (resource as Closeable?)?.close()
    }

    @JvmStatic
    fun wireTypeOf(fieldEncoding: Int): Int = when (FieldEncoding.entries[fieldEncoding - 1]) {
        FieldEncoding.VARINT -> 0
        FieldEncoding.FIXED64 -> 1
        FieldEncoding.LENGTH_DELIMITED -> 2
        FieldEncoding.FIXED32 -> 5
    }
}
