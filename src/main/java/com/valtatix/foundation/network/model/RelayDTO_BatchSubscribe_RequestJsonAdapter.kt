/*
 * Converts JSON objects with id, jsonrpc, method and params keys to and from
 * RelayDTO.BatchSubscribe.Request using Moshi. fromJson reads the keys in any order. It keeps a
 * bitmask of which of the first three keys it has seen and gathers per-key problems in a set. It
 * then either throws one JsonDataException or builds the request through the plain constructor or
 * the defaults constructor. toJson writes all four keys in a fixed order through the same three
 * delegate adapters, and the params object goes through the Params adapter that Moshi supplies.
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

class RelayDTO_BatchSubscribe_RequestJsonAdapter(moshi: Moshi) : JsonAdapter<RelayDTO.BatchSubscribe.Request>() {
    /**
     * Positions in this list are the indices selectName returns, so the when branches 0 to 3 must
     * stay in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method", "params")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, NoSpeakers.e, "id"
    )

    /**
     * One string adapter serves both jsonrpc and method.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, NoSpeakers.e, "jsonrpc"
    )

    private val paramsAdapter: JsonAdapter<RelayDTO.BatchSubscribe.Request.Params> =
        moshi.adapter(
            RelayDTO.BatchSubscribe.Request.Params::class.java, NoSpeakers.e,
            "params"
        )

    override fun fromJson(reader: JsonReader): RelayDTO.BatchSubscribe.Request {
        var method: String? = null
        var id: Long = 0
        var jsonrpc: String? = null
        var params: RelayDTO.BatchSubscribe.Request.Params? = null

        // Bits 0, 1 and 2 start set and are cleared when id, jsonrpc and method are read. -1 and
        // ~1 and ~2 and ~4 gives -8, which means all three appeared. Bit 3 and higher are never
        // cleared.
        var mask: Int = -1

        // Tells an explicit null params, which the loop reports, apart from a missing key, which
        // is reported after the loop, so each case adds one message.
        var paramsNull = false

        // Problems are collected and reported together after the whole object is read
        var errors: Set<String> = NoSpeakers.e

        reader.beginObject()

        while (reader.hasNext()) {
            // -1 is a key not in options; its name and value are skipped, so unknown keys are
            // ignored. A repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("id", "id", reader, errors)
                    } else {
                        id = value
                    }
                    // The bit is cleared even when the value was null, because that case is
                    // already in errors and the method throws before construction.
                    mask = mask and 1.inv()
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("jsonrpc", "jsonrpc", reader, errors)
                    } else {
                        jsonrpc = value
                    }
                    mask = mask and 2.inv()
                }

                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("method", "method", reader, errors)
                    } else {
                        method = value
                    }
                    mask = mask and 4.inv()
                }

                3 -> {
                    // params has no mask bit, so it must be present and non-null or the request
                    // fails.
                    params = paramsAdapter.fromJson(reader)
                    if (params == null) {
                        errors = s0_2.v("params", "params", reader, errors)
                        paramsNull = true
                    }
                }

            }
        }

        reader.endObject()
        if (!paramsNull && params == null) {
            errors = s0_2.l("params", "params", reader, errors)
        }
        // Throwing here, before construction, means every !! below only runs on values that were
        // present and non-null.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Example: a body with id, jsonrpc and params but no method leaves mask at -1 and ~1 and
        // ~2 = -4. The else branch then runs with method null and bit 2 still set, which tells
        // Kotlin's synthetic constructor to use method's default.
        if (mask == -8) {
            return RelayDTO.BatchSubscribe.Request(
                id = id,
                jsonrpc = jsonrpc!!,
                method = method!!,
                params = params!!
            )
        } else {
            // Absent fields take their defaults through the synthetic defaults constructor
            return RelayDTO.BatchSubscribe.Request::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                RelayDTO.BatchSubscribe.Request.Params::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).newInstance(id, jsonrpc, method, params, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RelayDTO.BatchSubscribe.Request?) {
        // A null request is rejected with AttachmentInfo rather than written as JSON null.
        if (value == null) {
            throw AttachmentInfo("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("jsonrpc")
        stringAdapter.toJson(writer, value.jsonrpc)
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("params")
        paramsAdapter.toJson(writer, value.params)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RelayDTO.BatchSubscribe.Request)"
    }
}
