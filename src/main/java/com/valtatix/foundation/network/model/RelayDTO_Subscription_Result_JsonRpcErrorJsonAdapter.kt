package com.valtatix.foundation.network.model

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import oj.g_2

/**
 * JSON serialization and deserialization for [RelayDTO.Subscription.Result.JsonRpcError].
 *
 * Handles the conversion between the JSON format used by the Relay service and the internal
 * representation for subscription error responses.
 *
 * @param moshi The [Moshi] instance to use for creating individual field adapters
 */
class RelayDTO_Subscription_Result_JsonRpcErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelayDTO.Subscription.Result.JsonRpcError>() {

    /** Options for matching JSON field names during deserialization. */
    private val options: JsonReader.Options =
        JsonReader.Options.of("jsonrpc", "error", "id")

    /** Adapter for string fields (JSON-RPC version). */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "jsonrpc")

    /** Adapter for nested error objects. */
    private val errorAdapter: JsonAdapter<RelayDTO.Error> =
        moshi.adapter(RelayDTO.Error::class.java, emptySet(), "error")

    /** Adapter for numeric fields (RPC request ID). */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Deserializes a [RelayDTO.Subscription.Result.JsonRpcError] from JSON.
     *
     * Expects a JSON object with fields: jsonrpc, error, and id.
     * Throws an exception if any required field is missing.
     */
    override fun fromJson(reader: JsonReader): RelayDTO.Subscription.Result.JsonRpcError {
        // Track required fields
        var jsonrpc: String? = null
        var error: RelayDTO.Error? = null
        var id: Long? = null
        var errorSet = false
        var idSet = false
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
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("jsonrpc", "jsonrpc", reader, errors)
                    } else {
                        jsonrpc = value
                    }
                    // Clears bit 0, since jsonrpc is the first constructor parameter. This happens
                    // even when its value was null: -1 and 0xfffffffe gives -2.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    val value = errorAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("error", "error", reader, errors)
                        // Marks error as seen, so the missing-field check below does not also fire
                        // for an error that was present but null.
                        errorSet = true
                    } else {
                        error = value
                    }
                }
                2 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("id", "id", reader, errors)
                        idSet = true
                    } else {
                        id = value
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
        if (!errorSet && error == null) {
            errors = s0_2.l("error", "error", reader, errors)
        }
        if (id == null && !idSet) {
            errors = s0_2.l("id", "id", reader, errors)
        }
        // Every problem in the object is collected first, then thrown as one exception with one
        // line per problem.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // -2 means the jsonrpc key was present. Because errors is empty here, its value is
        // non-null and all three !! hold.
        if (mask == -2) {
            return RelayDTO.Subscription.Result.JsonRpcError(jsonrpc!!, error!!, id!!)
        }
        // jsonrpc was absent, so its default value is used
        return RelayDTO.Subscription.Result.JsonRpcError(error = error!!, id = id!!)
    }

    /**
     * Serializes a [RelayDTO.Subscription.Result.JsonRpcError] to JSON.
     *
     * Writes the object in the standard Relay format with fields: jsonrpc, error, and id.
     */
    override fun toJson(writer: JsonWriter, value: RelayDTO.Subscription.Result.JsonRpcError?) {
        if (value == null) {
            // A null value is rejected instead of being written as JSON null.
            throw g_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("jsonrpc")
        // jsonrpc is always written, including when it came from the constructor default.
        stringAdapter.toJson(writer, value.jsonrpc)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /** Returns a string representation of this adapter for debugging purposes. */
    override fun toString(): String = "GeneratedJsonAdapter(RelayDTO.Subscription.Result.JsonRpcError)"
}
