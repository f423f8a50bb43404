/*
 * Maps SignRpc.SessionAuthenticate to and from a JSON object with the keys id, jsonrpc, method and
 * params, handing each value to an adapter fetched once from the Moshi instance given to the
 * constructor. fromJson accepts the keys in any order and skips unknown ones. It marks in a bit
 * mask which of the first three keys it saw, and gathers every problem before throwing a single
 * JsonDataException. params has no bit, so it must appear and be non-null. toJson always writes
 * all four keys in one fixed order.
 */
package com.valtatix.sign.common.model.vo.clientsync.session

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignRpc_SessionAuthenticateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignRpc.SessionAuthenticate>() {
    /**
     * Order matters: selectName returns 0 for id, 1 for jsonrpc, 2 for method and 3 for params,
     * matching the when branches below, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method", "params")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "id"
    )

    /**
     * Reads and writes both jsonrpc and method, although only "jsonrpc" is passed as the name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "jsonrpc"
    )

    private val sessionAuthenticateParamsAdapter: JsonAdapter<SignParams.SessionAuthenticateParams> = moshi.adapter(
        SignParams.SessionAuthenticateParams::class.java,
        emptySet(), "params"
    )

    override fun fromJson(reader: JsonReader): SignRpc.SessionAuthenticate {
        // Starts at 0, not null; bit 0 of _mask0, not this value, records whether id was actually
        // read.
        var id = 0L
        var jsonrpc: String? = null
        var method: String? = null
        var params: SignParams.SessionAuthenticateParams? = null
        // Separates an explicit JSON null, already reported inside the loop, from a params key
        // that never appeared, so one bad params yields one message.
        var paramsSetToNull = false
        // Problems are collected and reported together once the whole object has been read
        var errors: Set<String> = emptySet()
        // Every bit starts set; bits 0, 1 and 2 are cleared when id, jsonrpc and method are read,
        // even if the value read was null.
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
                    // Clears bit 0, turning -1 into -2.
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
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    val value = sessionAuthenticateParamsAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("params", "params", reader, errors)
                        paramsSetToNull = true
                    } else {
                        params = value
                    }
                }
                -1 -> {
                    // Unknown keys are consumed, name and value alike, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when the params key never appeared at all.
        if (!paramsSetToNull && params == null) {
            errors = s0_2.l("params", "params", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // -8 is -1 with bits 0 to 2 cleared, so all three keys were read; any null would already
        // have thrown, so the casts and !! hold. Example: without jsonrpc the mask is -1 & ~1 & ~4
        // = -6, and the reflective path runs instead.
        if (_mask0 == -8) {
            return SignRpc.SessionAuthenticate(
                id = id,
                jsonrpc = jsonrpc as String,
                method = method as String,
                params = params!!
            )
        } else {
            // Absent fields take the constructor's default values, selected by the bits left in _mask0
            return SignRpc.SessionAuthenticate::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                SignParams.SessionAuthenticateParams::class.java,
                Int::class.javaPrimitiveType,
                Class.forName("kotlin.jvm.internal.DefaultConstructorMarker")
            ).newInstance(id, jsonrpc, method, params, _mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SignRpc.SessionAuthenticate?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output does not depend on which keys the parsed input had; default values are
        // written out like any other value.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("jsonrpc")
        stringAdapter.toJson(writer, value.jsonrpc)
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("params")
        sessionAuthenticateParamsAdapter.toJson(writer, value.params)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SignRpc.SessionAuthenticate)"
}
