// Wire's ProtoReader and ProtoWriter calls under the names UserOperationResultAdapter makes them on
// the app's merged writer (app.media2.MultiAdapter, kind 23, Wire's ProtoWriter) and on the reader:
// a built-in adapter's encodeWithTag writes into a buffer whose bytes the writer takes, writeMessage
// and the reverse writer's writeUnknownFields are writeBytes (the unknown fields), skipField is readUnknownField, and addUnknownField takes the
// encoding as R8 unboxed it (ordinal plus one).
package app.signing.ethereum

import app.media2.MultiAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import okio.Buffer
import okio.ByteString

internal fun <E> ProtoAdapter<E>.encodeWithTag(writer: MultiAdapter, tag: Int, value: E?) {
    val buffer = Buffer()
    encodeWithTag(ProtoWriter(buffer), tag, value)
    writer.writeBytes(buffer.readByteString())
}

internal fun MultiAdapter.writeMessage(bytes: ByteString) {
    writeBytes(bytes)
}

internal fun ProtoReader.skipField(tag: Int) {
    readUnknownField(tag)
}

internal fun ProtoReader.addUnknownField(tag: Int, fieldEncoding: Int, value: Any?) {
    addUnknownField(tag, FieldEncoding.entries[fieldEncoding - 1], value)
}

internal fun ReverseProtoWriter.writeUnknownFields(bytes: ByteString) {
    writeBytes(bytes)
}
