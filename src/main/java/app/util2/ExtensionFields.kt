/*
 * Models a message's extension fields and writes their values to the wire. A FieldSet maps each
 * FieldDescriptor to its value in ascending field number, and each ExtendableMessage owns its own
 * set. writeElement encodes one value by its field type with no tag, so tags and repetition are
 * left to the caller.
 */
package app.util2

import com.google.protobuf.MessageLite
import com.google.protobuf.WireFormat
import wire.TagWriter

typealias FieldType = WireFormat.FieldType
typealias GroupMessage = MessageLite

/** An extension field of a message: its number, wire type and whether it repeats. */
class FieldDescriptor(@JvmField val number: Int, @JvmField val type: FieldType, @JvmField val repeated: Boolean)

/** A message's extension fields, ordered by field number. */
class FieldSet {
    /**
     * Keys compare by number alone, so a second descriptor with the same number but another type
     * replaces the value under the existing key instead of adding an entry; iteration runs in
     * ascending number, e.g. 3 before 10.
     */
    @JvmField val fields = java.util.TreeMap<FieldDescriptor, Any?>(compareBy { it.number })

    companion object {
        @JvmField val EMPTY = FieldSet()

        /** Writes one value of the given type, without its tag. */
        @JvmStatic
        fun writeElement(writer: TagWriter, type: FieldType, value: Any?) {
            // The value's boxed type must match the field type (Long for INT64, Int for INT32, and
            // so on); a mismatch or a null throws from the cast.
            when (type) {
                FieldType.DOUBLE -> writer.writeDoubleNoTag(value as Double)
                FieldType.FLOAT -> writer.writeFloatNoTag(value as Float)
                FieldType.INT64 -> writer.writeInt64NoTag(value as Long)
                FieldType.UINT64 -> writer.writeUInt64NoTag(value as Long)
                FieldType.INT32 -> writer.writeInt32NoTag(value as Int)
                FieldType.FIXED64 -> writer.writeFixed64NoTag(value as Long)
                FieldType.FIXED32 -> writer.writeFixed32NoTag(value as Int)
                FieldType.BOOL -> writer.writeBoolNoTag(value as Boolean)
                FieldType.STRING -> writer.writeStringNoTag(value as String)
                // GROUP hands the writer to the message itself, while MESSAGE goes through
                // writeMessageNoTag.
                FieldType.GROUP -> (value as MessageLite).writeTo(writer)
                FieldType.MESSAGE -> writer.writeMessageNoTag(value as MessageLite)
                // BYTES accepts either a ByteArray or a ByteString; anything else fails the
                // ByteString cast.
                FieldType.BYTES -> if (value is ByteArray) writer.writeByteArrayNoTag(value) else writer.writeBytesNoTag(value as com.google.protobuf.ByteString)
                FieldType.UINT32 -> writer.writeUInt32NoTag(value as Int)
                FieldType.SFIXED32 -> writer.writeSFixed32NoTag(value as Int)
                FieldType.SFIXED64 -> writer.writeSFixed64NoTag(value as Long)
                FieldType.SINT32 -> writer.writeSInt32NoTag(value as Int)
                FieldType.SINT64 -> writer.writeSInt64NoTag(value as Long)
                // ENUM takes an EnumLite's number or a plain Int, so both forms encode the same.
                FieldType.ENUM -> writer.writeEnumNoTag(if (value is com.google.protobuf.Internal.EnumLite) value.number else value as Int)
            }
        }
    }
}

/** A message that carries extension fields. */
open class ExtendableMessage {
    /**
     * Each message starts with its own new FieldSet; the var lets a whole set be swapped in.
     */
    @JvmField var extensions = FieldSet()
}
