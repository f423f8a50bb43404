/*
 * Reads and writes the JSON-RPC error result of a publish call as an object with the keys jsonrpc,
 * error and id. Each value goes to an adapter taken from Moshi at construction. fromJson reads the
 * object in one pass and gathers problems into a set instead of stopping at the first one. Only
 * after endObject does it check for missing required fields and throw a single JsonDataException
 * that joins all messages. A bitmask records whether jsonrpc appeared, so the constructor's
 * default applies when it did not.
 */
package com.valtatix.foundation.network.model

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import oj.g_2

public class RelayDTO_Publish_Result_JsonRpcErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    /**
     * These indices drive the when in fromJson: 0 is jsonrpc, 1 is error and 2 is id, while
     * selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jsonrpc", "error", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "jsonrpc")

    private val errorAdapter: JsonAdapter<RelayDTO.Error> = moshi.adapter<RelayDTO.Error>(RelayDTO.Error::class.java,
        emptySet(), "error")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "id")

    public override fun toString(): String = "GeneratedJsonAdapter(RelayDTO.Publish.Result.JsonRpcError)"

    public override fun fromJson(reader: JsonReader): Any {
        reader.beginObject()
        var jsonrpc: String? = null
        var error: RelayDTO.Error? = null
        var id: Long? = null
        var errors: Set<String> = emptySet()
        // Bits of required properties whose unexpected null has already been recorded
        var _set: Int = 0
        // Cleared bit means "jsonrpc" was present and its default must not be used
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has both its name and its value consumed, so the reader stays
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value_ = stringAdapter.fromJson(reader)
                    if (value_ == null) {
                        errors = s0_2.v("jsonrpc", "jsonrpc", reader, errors)
                    } else {
                        jsonrpc = value_
                    }
                    // The bit is cleared even when the value was null, because the key was
                    // present.
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    val value_ = errorAdapter.fromJson(reader)
                    if (value_ == null) {
                        errors = s0_2.v("error", "error", reader, errors)
                        _set = _set or 0x1
                    } else {
                        error = value_
                    }
                }
                2 -> {
                    val value_ = longAdapter.fromJson(reader)
                    if (value_ == null) {
                        errors = s0_2.v("id", "id", reader, errors)
                        _set = _set or 0x4
                    } else {
                        id = value_
                    }
                }
            }
        }
        reader.endObject()
        // A missing error or id is passed to this check only if no null was already recorded for
        // it, so no field goes through both calls.
        if ((_set and 0x1) == 0 && error == null) errors = s0_2.l("error", "error", reader, errors)
        if (id == null && (_set and 0x4) == 0) errors = s0_2.l("id", "id", reader, errors)
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Example: input with only error and id leaves _mask0 at -1, so the two-argument
        // constructor supplies its default jsonrpc. With jsonrpc present the mask is 0xfffffffe
        // and all three values are passed.
        return when (_mask0) {
            0xfffffffe.toInt() -> RelayDTO.Publish.Result.JsonRpcError(jsonrpc!!, error!!, id!!)
            else -> RelayDTO.Publish.Result.JsonRpcError(error = error!!, id = id!!)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Any?) {
        if (value_ == null) {
            throw g_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A non-null value of any other type fails this cast with ClassCastException.
        val jsonRpcError = value_ as RelayDTO.Publish.Result.JsonRpcError
        writer.beginObject()
        writer.name("jsonrpc")
        stringAdapter.toJson(writer, jsonRpcError.jsonrpc)
        writer.name("error")
        errorAdapter.toJson(writer, jsonRpcError.error)
        writer.name("id")
        longAdapter.toJson(writer, jsonRpcError.id)
        writer.endObject()
    }
}
