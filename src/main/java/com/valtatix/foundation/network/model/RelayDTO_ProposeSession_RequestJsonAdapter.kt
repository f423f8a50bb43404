/*
 * Converts JSON objects with id, jsonrpc, method and params keys to and from
 * RelayDTO.ProposeSession.Request using Moshi delegate adapters. fromJson walks the keys in any
 * order, records in _set which of id, jsonrpc and method were read, and collects problems in
 * errors. It then throws a single JsonDataException, or builds the request through the plain
 * constructor when all three were read and through the defaults constructor otherwise. params is
 * required and has no bit. toJson writes all four keys in a fixed order.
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

class RelayDTO_ProposeSession_RequestJsonAdapter(moshi: Moshi) : JsonAdapter<RelayDTO.ProposeSession.Request>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method", "params")

    /**
     * java.lang.Long.TYPE is the primitive long class, so this is the same delegate as
     * Long::class.javaPrimitiveType.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        java.lang.Long.TYPE, NoSpeakers.e, "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, NoSpeakers.e, "jsonrpc"
    )

    private val paramsAdapter: JsonAdapter<RelayDTO.ProposeSession.Request.Params> = moshi.adapter(
        RelayDTO.ProposeSession.Request.Params::class.java, NoSpeakers.e, "params"
    )

    override fun fromJson(reader: JsonReader): RelayDTO.ProposeSession.Request {
        @Suppress("LocalVariableName")
        var _set: Int = -1
        // 0L is only a placeholder. When id is absent its bit stays set, and the defaults
        // constructor substitutes id's default.
        var id: Long = 0L
        var jsonrpc: String? = null
        var method: String? = null
        var params: RelayDTO.ProposeSession.Request.Params? = null
        // Separates an explicit null params, reported in the loop, from a missing key, reported
        // after it.
        var paramsNull = false

        // Problems are collected and reported together after the whole object is read
        var errors: Set<String> = NoSpeakers.e

        reader.beginObject()
        while (reader.hasNext()) {
            // Index -1 is a key outside options, which is discarded along with its value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = this.longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("id", "id", reader, errors)
                    } else {
                        id = value
                    }
                    // The bit is cleared even on a null value, because that value already sits in
                    // errors and construction never sees it.
                    _set = _set and -2
                }
                1 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("jsonrpc", "jsonrpc", reader, errors)
                    } else {
                        jsonrpc = value
                    }
                    _set = _set and -3
                }
                2 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("method", "method", reader, errors)
                    } else {
                        method = value
                    }
                    _set = _set and -5
                }
                3 -> {
                    val value = this.paramsAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("params", "params", reader, errors)
                        paramsNull = true
                    } else {
                        params = value
                    }
                }
            }
        }
        reader.endObject()
        // params must appear with a non-null value; neither case has a default path.
        if (!paramsNull && params == null) {
            errors = s0_2.l("params", "params", reader, errors)
        }
        // All problems go out in one exception, joined one per line.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Example: a body without id gives -1 and -3 and -5 = -7, not -8. The else branch then
        // runs with bit 0 set, and id's default replaces the 0L placeholder. With all three keys,
        // -1 and -2 and -3 and -5 = -8 and the plain constructor runs.
        return if (_set == -8) {
            RelayDTO.ProposeSession.Request(
                id,
                jsonrpc!!,
                method!!,
                params!!
            )
        } else {
            // Absent fields take their defaults through the synthetic defaults constructor
            RelayDTO.ProposeSession.Request::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                RelayDTO.ProposeSession.Request.Params::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).newInstance(id, jsonrpc, method, params, _set, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RelayDTO.ProposeSession.Request?) {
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
        return "GeneratedJsonAdapter(RelayDTO.ProposeSession.Request)"
    }
}
