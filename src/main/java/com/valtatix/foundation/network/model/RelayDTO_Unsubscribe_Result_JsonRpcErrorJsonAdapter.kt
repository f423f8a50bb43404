/*
 * Converts RelayDTO.Unsubscribe.Result.JsonRpcError to and from a JSON object with jsonrpc, error
 * and id keys. Each value goes through a Moshi adapter obtained once in the constructor. fromJson
 * walks the object's keys in any order and keeps the last non-null value seen for each key. It
 * skips unknown keys, and it passes null values or absent required keys to s0_2 while building
 * missing; a non-empty missing becomes one JsonDataException. toJson always writes all three keys
 * in a fixed order.
 */
package com.valtatix.foundation.network.model

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ADAPTER: JsonAdapter<RelayDTO.Unsubscribe.Result.JsonRpcError>
 *   JsonRpcError {
 *     jsonrpc: String
 *     error: Error
 *     id: Long
 *   }
 */
internal class RelayDTO_Unsubscribe_Result_JsonRpcErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelayDTO.Unsubscribe.Result.JsonRpcError>() {

    /**
     * The order of these names fixes the indexes that selectName returns, so the branches 0, 1 and
     * 2 below must follow it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("jsonrpc", "error", "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "jsonrpc")

    private val errorAdapter: JsonAdapter<RelayDTO.Error> =
        moshi.adapter(RelayDTO.Error::class.java, emptySet(), "error")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): RelayDTO.Unsubscribe.Result.JsonRpcError {
        reader.beginObject()
        var jsonrpc: String? = null
        var error: RelayDTO.Error? = null
        var id: Long? = null

        // jsonrpcSet records that the key appeared, even with a null value. errorSet and idSet
        // become true only after a null, so the checks after the loop do not pass that key to s0_2
        // a second time.
        var jsonrpcSet = false
        var errorSet = false
        var idSet = false

        var missing: Set<String> = emptySet()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missing = s0_2.v("jsonrpc", "jsonrpc", reader, missing)
                    } else {
                        jsonrpc = value
                    }
                    jsonrpcSet = true
                }
                1 -> {
                    val value = errorAdapter.fromJson(reader)
                    if (value == null) {
                        missing = s0_2.v("error", "error", reader, missing)
                        errorSet = true
                    } else {
                        error = value
                    }
                }
                2 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        missing = s0_2.v("id", "id", reader, missing)
                        idSet = true
                    } else {
                        id = value
                    }
                }
                -1 -> {
                    // selectName returns -1 for a name not in options without consuming it, so
                    // both the name and its value must be skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: {"jsonrpc":"2.0","id":3} leaves error null and errorSet false, so this line
        // passes "error" to s0_2.l.
        if (!errorSet && error == null) missing = s0_2.l("error", "error", reader, missing)
        if (!idSet && id == null) missing = s0_2.l("id", "id", reader, missing)

        // Every collected entry is joined into one exception message, one entry per line.
        if (missing.isNotEmpty()) {
            throw JsonDataException(missing.joinToString(separator = "\n"))
        }

        // Without a "jsonrpc" entry the constructor's default value is used
        return if (jsonrpcSet) {
            RelayDTO.Unsubscribe.Result.JsonRpcError(
                jsonrpc = jsonrpc!!,
                error = error!!,
                id = id!!
            )
        } else {
            RelayDTO.Unsubscribe.Result.JsonRpcError(
                error = error!!,
                id = id!!
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RelayDTO.Unsubscribe.Result.JsonRpcError?) {
        // Null is rejected here rather than written as JSON null; a nullable value needs this
        // adapter wrapped with Moshi's nullSafe(), which writes the null itself.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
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

    override fun toString(): String = "GeneratedJsonAdapter(RelayDTO.Unsubscribe.Result.JsonRpcError)"
}
