/*
 * Serializes SignRpc.SessionExtend as a JSON object with keys id, jsonrpc, method and params, and
 * parses it back, delegating each value to one of three adapters built from the Moshi instance.
 * While reading, the fields stay in local variables, a bit mask records which of id, jsonrpc and
 * method appeared, and errors accumulate in a set. After the object ends, a missing params is
 * added as an error and any error throws. The mask then chooses between the plain constructor and
 * the one that fills in defaults.
 */
package com.valtatix.sign.common.model.vo.clientsync.session

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignRpc_SessionExtendJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignRpc.SessionExtend>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method", "params")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "id"
    )

    /**
     * One adapter serves both string keys, jsonrpc and method.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "jsonrpc"
    )

    private val extendParamsAdapter: JsonAdapter<SignParams.ExtendParams> = moshi.adapter(
        SignParams.ExtendParams::class.java,
        emptySet(), "params"
    )

    override fun fromJson(reader: JsonReader): SignRpc.SessionExtend {
        // Placeholder until id is read; bit 0 of _mask0, not this value, says whether it was read.
        var id = 0L
        var jsonrpc: String? = null
        var method: String? = null
        var params: SignParams.ExtendParams? = null
        // Set only when params was present with a JSON null, so the check after the loop does not
        // report it a second time as missing.
        var paramsSetToNull = false
        // Problems are collected and reported together once the whole object has been read
        var errors: Set<String> = emptySet()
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
                    // 0xfffffffe.toInt() is -2, which has every bit set except bit 0.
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
                    // 0xfffffffb.toInt() is -5, which has every bit set except bit 2.
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    val value = extendParamsAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("params", "params", reader, errors)
                        paramsSetToNull = true
                    } else {
                        params = value
                    }
                }
                -1 -> {
                    // Keys other than the four listed are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!paramsSetToNull && params == null) {
            errors = s0_2.l("params", "params", reader, errors)
        }
        // Every collected message goes into a single exception, one message per line.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Example: with id, jsonrpc and method all present, -1 & -2 & -3 & -5 = -8 and the direct
        // constructor runs. With only id present the mask is -2, which keeps bits 1 and 2 set, so
        // the synthetic constructor takes defaults for jsonrpc and method.
        if (_mask0 == -8) {
            return SignRpc.SessionExtend(
                id = id,
                jsonrpc = jsonrpc as String,
                method = method as String,
                params = params!!
            )
        } else {
            // Absent fields take the constructor's default values, selected by the bits left in _mask0
            return SignRpc.SessionExtend::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                SignParams.ExtendParams::class.java,
                Int::class.javaPrimitiveType,
                Class.forName("kotlin.jvm.internal.DefaultConstructorMarker")
            ).newInstance(id, jsonrpc, method, params, _mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SignRpc.SessionExtend?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Default values held in value are written like any other field.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("jsonrpc")
        stringAdapter.toJson(writer, value.jsonrpc)
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("params")
        extendParamsAdapter.toJson(writer, value.params)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SignRpc.SessionExtend)"
}
