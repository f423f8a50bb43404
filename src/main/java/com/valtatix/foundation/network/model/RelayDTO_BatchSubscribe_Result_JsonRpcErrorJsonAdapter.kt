/*
 * Converts JSON-RPC error replies with jsonrpc, error and id keys to and from
 * RelayDTO.BatchSubscribe.Result.JsonRpcError. fromJson requires error and id, checking each for
 * an explicit null and for absence. jsonrpc may be absent, and its presence is recorded in mask.
 * Every problem is listed in one JsonDataException before anything is built. The nested error
 * object goes through the RelayDTO.Error adapter Moshi supplies, and toJson writes jsonrpc, error
 * and id in that order.
 */
package com.valtatix.foundation.network.model

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import oj.AttachmentInfo
import pj.NoSpeakers

class RelayDTO_BatchSubscribe_Result_JsonRpcErrorJsonAdapter(moshi: Moshi) : JsonAdapter<RelayDTO.BatchSubscribe.Result.JsonRpcError>() {
    /**
     * jsonrpc comes first here, matching its first constructor position and the bit cleared in
     * mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jsonrpc", "error", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, NoSpeakers.e, "jsonrpc"
    )

    /**
     * Delegate for the nested error object.
     */
    private val errorAdapter: JsonAdapter<RelayDTO.Error> = moshi.adapter(
        RelayDTO.Error::class.java, NoSpeakers.e, "error"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, NoSpeakers.e, "id"
    )

    override fun fromJson(reader: JsonReader): RelayDTO.BatchSubscribe.Result.JsonRpcError {
        var jsonrpc: String? = null
        var error: RelayDTO.Error? = null
        var id: Long? = null

        // Set only when the key held null, so the absence checks after the loop skip keys that are
        // already reported.
        var errorNull = false
        var idNull = false

        // -1 means jsonrpc is unseen. -2 clears bit 0, the bit for jsonrpc as the first
        // constructor parameter.
        var mask = -1

        // Problems are collected and reported together after the whole object is read
        var errors: Set<String> = NoSpeakers.e

        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys are skipped whole, including nested objects or arrays, and a repeated
            // known key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("jsonrpc", "jsonrpc", reader, errors)
                    } else {
                        jsonrpc = value
                    }

                    mask = -2
                }
                1 -> {
                    val value = errorAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("error", "error", reader, errors)
                        errorNull = true
                    } else {
                        error = value
                    }
                }
                2 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("id", "id", reader, errors)
                        idNull = true
                    } else {
                        id = value
                    }
                }
            }
        }

        reader.endObject()

        // Example: {"jsonrpc":"2.0","id":5} ends with error null and errorNull false, so this adds
        // the missing-error message. With "error":null instead, errorNull is true and the loop has
        // already reported it.
        if (!errorNull && error == null) {
            errors = s0_2.l("error", "error", reader, errors)
        }
        if (id == null && !idNull) {
            errors = s0_2.l("id", "id", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // error and id are non-null here, because any gap in them threw above, so id!! in either
        // branch cannot fail. A mask of -1 sends a null jsonrpc with bit 0 set to the defaults
        // constructor.
        if (mask == -2) {
            return RelayDTO.BatchSubscribe.Result.JsonRpcError(jsonrpc!!, error!!, id!!)
        } else {
            // Absent fields take their defaults through the synthetic defaults constructor
            return RelayDTO.BatchSubscribe.Result.JsonRpcError::class.java.getDeclaredConstructor(
                String::class.java,
                RelayDTO.Error::class.java,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).newInstance(jsonrpc, error, id!!, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RelayDTO.BatchSubscribe.Result.JsonRpcError?) {
        // A null error reply is rejected with AttachmentInfo instead of being written.
        if (value == null) {
            throw AttachmentInfo("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("jsonrpc")
        stringAdapter.toJson(writer, value.jsonrpc)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RelayDTO.BatchSubscribe.Result.JsonRpcError)"
    }
}
