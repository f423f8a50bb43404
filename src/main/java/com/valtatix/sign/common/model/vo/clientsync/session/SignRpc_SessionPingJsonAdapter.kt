/*
 * Reads and writes SignRpc.SessionPing as a JSON object keyed id, jsonrpc, method and params,
 * using the Long, String and SignParams.PingParams adapters that the Moshi instance provides.
 * fromJson walks the keys in whatever order they come and ignores any others. It clears a bit in
 * _mask0 for each of id, jsonrpc and method, and defers all errors to one JsonDataException at the
 * end. params must be present and non-null. toJson emits the four keys in a fixed order.
 */
package com.valtatix.sign.common.model.vo.clientsync.session

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignRpc_SessionPingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignRpc.SessionPing>() {
    /**
     * selectName maps id, jsonrpc, method and params to 0, 1, 2 and 3 by their place in this list;
     * a name not listed gives -1.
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

    private val pingParamsAdapter: JsonAdapter<SignParams.PingParams> = moshi.adapter(
        SignParams.PingParams::class.java,
        emptySet(), "params"
    )

    /**
     * The reader must be at the start of an object, and the loop consumes that object to its end.
     */
    override fun fromJson(reader: JsonReader): SignRpc.SessionPing {
        var id = 0L
        var jsonrpc: String? = null
        var method: String? = null
        var params: SignParams.PingParams? = null
        var paramsSetToNull = false
        // Problems are collected and reported together once the whole object has been read
        var errors: Set<String> = emptySet()
        // -1 has all bits set, so every key counts as absent until its branch clears its bit.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    // A JSON null for id is recorded as an error, yet bit 0 is still cleared
                    // below; the exception thrown later stops the object from being built.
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
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("method", "method", reader, errors)
                    } else {
                        method = value
                    }
                    // Clears bit 2; once all three keys have been read, the mask ends at -8.
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    val value = pingParamsAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("params", "params", reader, errors)
                        // Distinguishes null from absent, so the check after the loop adds no
                        // duplicate message.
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
        // The missing-params message is added only when the key never appeared.
        if (!paramsSetToNull && params == null) {
            errors = s0_2.l("params", "params", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Any other value means some of the first three keys were absent. For example, if only
        // params is present, the mask stays -1 and the synthetic constructor takes defaults for
        // id, jsonrpc and method.
        if (_mask0 == -8) {
            return SignRpc.SessionPing(
                id = id,
                jsonrpc = jsonrpc as String,
                method = method as String,
                params = params!!
            )
        } else {
            // Absent fields take the constructor's default values, selected by the bits left in _mask0
            return SignRpc.SessionPing::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                SignParams.PingParams::class.java,
                Int::class.javaPrimitiveType,
                Class.forName("kotlin.jvm.internal.DefaultConstructorMarker")
            ).newInstance(id, jsonrpc, method, params, _mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SignRpc.SessionPing?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The same four keys come out every time, whatever the input looked like.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("jsonrpc")
        stringAdapter.toJson(writer, value.jsonrpc)
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("params")
        pingParamsAdapter.toJson(writer, value.params)
        writer.endObject()
    }

    /**
     * Printed form of this adapter.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SignRpc.SessionPing)"
}
