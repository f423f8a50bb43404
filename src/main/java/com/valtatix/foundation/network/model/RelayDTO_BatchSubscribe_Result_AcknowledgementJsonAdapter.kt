/*
 * Converts JSON-RPC acknowledgement objects with id, jsonrpc and result keys to and from
 * RelayDTO.BatchSubscribe.Result.Acknowledgement. fromJson treats id and result as required and
 * tracks explicit nulls separately from absent keys. jsonrpc is optional: a mask is set to -3 once
 * that key is read. After gathering errors, fromJson either throws one JsonDataException or builds
 * the object with the plain or the defaults constructor. toJson always writes all three keys.
 */
package com.valtatix.foundation.network.model

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import oj.AttachmentInfo
import pj.NoSpeakers

class RelayDTO_BatchSubscribe_Result_AcknowledgementJsonAdapter(moshi: Moshi) : JsonAdapter<RelayDTO.BatchSubscribe.Result.Acknowledgement>() {
    /**
     * This order fixes the selectName indices 0, 1 and 2 that the when branches use.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "result")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, NoSpeakers.e, "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, NoSpeakers.e, "jsonrpc"
    )

    /**
     * Delegate that reads and writes result as a List of String.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ), NoSpeakers.e, "result"
    )

    override fun fromJson(reader: JsonReader): RelayDTO.BatchSubscribe.Result.Acknowledgement {
        var id: Long? = null
        var jsonrpc: String? = null
        var result: List<String>? = null

        // These flags let an explicit null and a missing key each add exactly one message for id
        // and result.
        var idNull = false
        var resultNull = false

        // Only jsonrpc has a bit in play. -3 is -1 with bit 1, jsonrpc's constructor position,
        // cleared.
        var mask = -1

        // Problems are collected and reported together after the whole object is read
        var errors: Set<String> = NoSpeakers.e

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("id", "id", reader, errors)
                        idNull = true
                    } else {
                        id = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("jsonrpc", "jsonrpc", reader, errors)
                    } else {
                        jsonrpc = value
                    }

                    // The mask is assigned rather than ANDed, which gives the same -3 whether the
                    // key appears once or several times.
                    mask = -3
                }
                2 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("result", "result", reader, errors)
                        resultNull = true
                    } else {
                        result = value
                    }
                }
            }
        }

        reader.endObject()

        // Example: {"jsonrpc":"2.0","result":[]} leaves id null and idNull false, so this adds the
        // missing-id message and the throw below fires.
        if (!idNull && id == null) {
            errors = s0_2.l("id", "id", reader, errors)
        }
        if (result == null && !resultNull) {
            errors = s0_2.l("result", "result", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // With jsonrpc read, mask is -3 and the plain constructor gets all three values. Without
        // it, mask stays -1 and the else branch passes a null jsonrpc with its bit set. id and
        // result are non-null in both branches because any gap in them has already thrown.
        if (mask == -3) {
            return RelayDTO.BatchSubscribe.Result.Acknowledgement(id = id!!, jsonrpc = jsonrpc!!, result!!)
        } else {
            // Absent fields take their defaults through the synthetic defaults constructor
            return RelayDTO.BatchSubscribe.Result.Acknowledgement::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).newInstance(id!!, jsonrpc, result, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RelayDTO.BatchSubscribe.Result.Acknowledgement?) {
        // A null acknowledgement is rejected with AttachmentInfo rather than written as JSON null.
        if (value == null) {
            throw AttachmentInfo("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("jsonrpc")
        stringAdapter.toJson(writer, value.jsonrpc)
        writer.name("result")
        listOfNullableEAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RelayDTO.BatchSubscribe.Result.Acknowledgement)"
    }
}
