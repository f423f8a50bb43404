/*
 * Turns SignRpc.SessionDelete into a JSON object and back, using the keys id, jsonrpc, method and
 * params. Each value goes through an adapter taken from the given Moshi instance at construction.
 * Parsing tolerates any key order and unknown keys, and records in _mask0 which of id, jsonrpc and
 * method arrived. It collects problems so that one JsonDataException reports all of them, and a
 * missing or null params is always an error. Writing emits all four keys in a fixed order.
 */
package com.valtatix.sign.common.model.vo.clientsync.session

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignRpc_SessionDeleteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignRpc.SessionDelete>() {
    /**
     * The indices 0 to 3 returned by selectName follow the position of each name in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method", "params")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "jsonrpc"
    )

    private val deleteParamsAdapter: JsonAdapter<SignParams.DeleteParams> = moshi.adapter(
        SignParams.DeleteParams::class.java,
        emptySet(), "params"
    )

    /**
     * beginObject and endObject bracket the loop, so the next token must be a JSON object, and
     * that whole object is consumed.
     */
    override fun fromJson(reader: JsonReader): SignRpc.SessionDelete {
        var id = 0L
        var jsonrpc: String? = null
        var method: String? = null
        var params: SignParams.DeleteParams? = null
        var paramsSetToNull = false
        // Problems are collected and reported together once the whole object has been read
        var errors: Set<String> = emptySet()
        // Bit mask of absent keys: bit 0 for id, bit 1 for jsonrpc, bit 2 for method; a set bit
        // means the key was not seen.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("id", "id", reader, errors)
                    } else {
                        id = value
                    }
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("jsonrpc", "jsonrpc", reader, errors)
                    } else {
                        jsonrpc = value
                    }
                    // Clears bit 1; after id and jsonrpc the mask is -1 & ~1 & ~2 = -4.
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("method", "method", reader, errors)
                    } else {
                        method = value
                    }
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    val value = deleteParamsAdapter.fromJson(reader)
                    if (value == null) {
                        // params is never filled in by a default: it has no mask bit, so a null
                        // here is recorded as an error.
                        errors = s0_2.v("params", "params", reader, errors)
                        paramsSetToNull = true
                    } else {
                        params = value
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!paramsSetToNull && params == null) {
            // A missing params is reported here, separately from a null params reported inside the
            // loop.
            errors = s0_2.l("params", "params", reader, errors)
        }
        if (errors.size != 0) {
            // Nothing is built when any error was collected, so a partly read object never reaches
            // the caller.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Clearing all three mask bits gives -8, which lets the direct constructor run. If method
        // is absent, the mask stays at -1 & ~1 & ~2 = -4, and the synthetic constructor supplies
        // its default.
        if (_mask0 == -8) {
            return SignRpc.SessionDelete(
                id = id,
                jsonrpc = jsonrpc as String,
                method = method as String,
                params = params!!
            )
        } else {
            // Absent fields take the constructor's default values, selected by the bits left in _mask0
            return SignRpc.SessionDelete::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                SignParams.DeleteParams::class.java,
                Int::class.javaPrimitiveType,
                Class.forName("kotlin.jvm.internal.DefaultConstructorMarker")
            ).newInstance(id, jsonrpc, method, params, _mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SignRpc.SessionDelete?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("jsonrpc")
        stringAdapter.toJson(writer, value.jsonrpc)
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("params")
        deleteParamsAdapter.toJson(writer, value.params)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SignRpc.SessionDelete)"
}
