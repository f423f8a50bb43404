// Stand in for firebase-encoders-json (not served) under the names HttpTransportBackend uses:
// EncoderConfig (JsonDataEncoderBuilder's registered object and value encoders, fallback, and
// whether null fields are left out) and ProtoWriter (JsonValueObjectEncoderContext: writes a value as
// JSON through android.util.JsonWriter; a value with an object encoder becomes an object whose
// fields the encoder adds through add(name, value), one with a value encoder is written by the
// encoder through add(value); strings, numbers, booleans, collections, arrays and maps as JSON).
package jsonwriter

import encoding.EncodingException
import encoding.FieldEncoder
import java.io.Writer

class EncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, FieldEncoder>,
    @JvmField val valueEncoders: Map<Class<*>, FieldEncoder>,
    @JvmField val fallbackEncoder: FieldEncoder?,
    @JvmField val ignoreNullValues: Boolean,
)

class ProtoWriter(
    @JvmField val writer: Writer,
    private val objectEncoders: Map<Class<*>, FieldEncoder>,
    private val valueEncoders: Map<Class<*>, FieldEncoder>,
    private val fallbackEncoder: FieldEncoder?,
    private val ignoreNullValues: Boolean,
) {
    private val json = android.util.JsonWriter(writer)

    fun write(value: Any?): ProtoWriter {
        when (value) {
            null -> json.nullValue()
            is String -> json.value(value)
            is Boolean -> json.value(value)
            is Double, is Float -> json.value((value as Number).toDouble())
            is Number -> json.value(value.toLong())
            is Collection<*> -> { json.beginArray(); value.forEach { write(it) }; json.endArray() }
            is Array<*> -> { json.beginArray(); value.forEach { write(it) }; json.endArray() }
            is Map<*, *> -> {
                json.beginObject()
                for ((k, v) in value) add(k.toString(), v)
                json.endObject()
            }
            else -> {
                val objectEncoder = objectEncoders[value.javaClass]
                val valueEncoder = valueEncoders[value.javaClass]
                when {
                    objectEncoder != null -> { json.beginObject(); objectEncoder.encode(value, this); json.endObject() }
                    valueEncoder != null -> valueEncoder.encode(value, this)
                    fallbackEncoder != null -> { json.beginObject(); fallbackEncoder.encode(value, this); json.endObject() }
                    else -> throw EncodingException("Couldn't find encoder for type " + value.javaClass.canonicalName)
                }
            }
        }
        return this
    }

    /** A field of the object being written; a null one is left out when null values are ignored. */
    fun add(name: String, value: Any?): ProtoWriter {
        if (value == null && ignoreNullValues) return this
        json.name(name)
        return write(value)
    }

    /** A value encoder's value. */
    fun add(value: Any?): ProtoWriter = write(value)

    fun finish() {
        json.flush()
    }
}
