package com.valtatix.foundation.network.model

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import oj.g_2

/**
 * JSON serialization and deserialization for [RelayDTO.Subscription.Result.Acknowledgement].
 *
 * Handles the conversion between the JSON format used by the Relay service and the internal
 * representation for subscription acknowledgement responses.
 *
 * @param moshi The [Moshi] instance to use for creating individual field adapters
 */
class RelayDTO_Subscription_Result_AcknowledgementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelayDTO.Subscription.Result.Acknowledgement>() {

    /** Options for matching JSON field names during deserialization. */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "jsonrpc", "result")

    /** Adapter for numeric fields (RPC request ID). */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    /** Adapter for string fields (JSON-RPC version). */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "jsonrpc")

    /** Adapter for boolean fields (acknowledgement result). */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "result")

    /**
     * Deserializes a [RelayDTO.Subscription.Result.Acknowledgement] from JSON.
     *
     * Expects a JSON object with fields: id, jsonrpc, and result (boolean).
     * Throws an exception if any required field is missing.
     */
    override fun fromJson(reader: JsonReader): RelayDTO.Subscription.Result.Acknowledgement {
        // Track required fields
        var id: Long? = null
        var jsonrpc: String? = null
        var result: Boolean? = null
        var idSet = false
        var resultSet = false
        var errors: Set<Throwable> = emptySet()
        // A cleared bit marks a defaulted constructor parameter that was present in the JSON
        var mask = -1

        // Parse the JSON object
        reader.beginObject()
        // Keys may arrive in any order. A repeated key with a non-null value overwrites the
        // earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("id", "id", reader, errors)
                        // Marks id as seen, so the missing-field check below does not also fire
                        // for an id that was present but null.
                        idSet = true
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
                    // Clears bit 1, since jsonrpc is the second constructor parameter. This
                    // happens even when its value was null: -1 and 0xfffffffd gives -3.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("result", "result", reader, errors)
                        resultSet = true
                    } else {
                        result = value
                    }
                }
                -1 -> {
                    // Both the name and the value of an unknown key are skipped so the reader
                    // lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Validate required fields
        if (!idSet && id == null) {
            errors = s0_2.l("id", "id", reader, errors)
        }
        if (result == null && !resultSet) {
            errors = s0_2.l("result", "result", reader, errors)
        }
        // Every problem in the object is collected first, then thrown as one exception with one
        // line per problem.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // -3 means the jsonrpc key was present. Because errors is empty here, its value is
        // non-null and all three !! hold.
        if (mask == -3) {
            return RelayDTO.Subscription.Result.Acknowledgement(id!!, jsonrpc!!, result!!)
        }
        // jsonrpc was absent, so its default value is used
        return RelayDTO.Subscription.Result.Acknowledgement(id = id!!, result = result!!)
    }

    /**
     * Serializes a [RelayDTO.Subscription.Result.Acknowledgement] to JSON.
     *
     * Writes the object in the standard Relay format with fields: id, jsonrpc, and result (boolean).
     */
    override fun toJson(writer: JsonWriter, value: RelayDTO.Subscription.Result.Acknowledgement?) {
        if (value == null) {
            // A null value is rejected instead of being written as JSON null.
            throw g_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("jsonrpc")
        // jsonrpc is always written, including when it came from the constructor default.
        stringAdapter.toJson(writer, value.jsonrpc)
        writer.name("result")
        booleanAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    /** Returns a string representation of this adapter for debugging purposes. */
    override fun toString(): String = "GeneratedJsonAdapter(RelayDTO.Subscription.Result.Acknowledgement)"
}
