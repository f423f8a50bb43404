// firebase-encoders-json's JSON writing under the names HttpTransportBackend uses, handing on to it:
// EncoderConfig (JsonDataEncoderBuilder's registered object and value encoders, fallback, and
// whether null fields are left out; written here, as the builder keeps them in private fields) and
// ProtoWriter (the builder's DataEncoder as R8 inlined it: a JsonValueObjectEncoderContext over the
// writer, whose constructor is package-private, so the served JsonDataEncoderBuilder is built with
// the same encoders and writes the value).
package jsonwriter

import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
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
    objectEncoders: Map<Class<*>, FieldEncoder>,
    valueEncoders: Map<Class<*>, FieldEncoder>,
    fallbackEncoder: FieldEncoder?,
    ignoreNullValues: Boolean,
) {
    private val encoder: DataEncoder = JsonDataEncoderBuilder().apply {
        @Suppress("UNCHECKED_CAST")
        for ((type, e) in objectEncoders) registerEncoder(type as Class<Any>, ObjectEncoder<Any> { v, ctx -> e.encode(v, ctx) })
        @Suppress("UNCHECKED_CAST")
        for ((type, e) in valueEncoders) registerEncoder(type as Class<Any>, ValueEncoder<Any> { v, ctx -> e.encode(v, ctx) })
        if (fallbackEncoder != null) registerFallbackEncoder { v, ctx -> fallbackEncoder.encode(v, ctx) }
        ignoreNullValues(ignoreNullValues)
    }.build()

    /** The value as JSON; a type with no encoder throws the served EncodingException. */
    fun write(value: Any): ProtoWriter {
        encoder.encode(value, writer)
        return this
    }

    /** The served encoder closes its context (and flushes) at the end of write. */
    fun finish() {
    }
}
