/*
 * Converts a JsonRpcError to and from JSON through Moshi, using adapters for the "jsonrpc",
 * "error" and "id" fields, with the nested RelayDTO.Error delegated to Moshi's adapter for that
 * type. fromJson accepts the names in any order and skips unknown ones. It gathers all null and
 * missing-field errors into one JsonDataException. Then it chooses between the full constructor
 * and the mask-taking one, depending on whether the defaulted jsonrpc appeared.
 */
package com.valtatix.foundation.network.model

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import exceptions.NullValueException

class RelayDTO_ProposeSession_Result_JsonRpcErrorJsonAdapter(moshi: Moshi) : JsonAdapter<RelayDTO.ProposeSession.Result.JsonRpcError>() {
  /**
   * Here jsonrpc comes first, so it maps to index 0 and to mask bit 0, unlike the Acknowledgement
   * adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jsonrpc", "error", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val errorAdapter: JsonAdapter<RelayDTO.Error> = moshi.adapter(RelayDTO.Error::class.java,
      emptySet(), "error")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): RelayDTO.ProposeSession.Result.JsonRpcError {
    reader.beginObject()
    var jsonrpc: String? = null
    var error: RelayDTO.Error? = null
    var errorNull = false
    var id: Long? = null
    var idNull = false
    var errors: Set<Throwable> = emptySet()
    // Cleared bits mark defaulted properties that were present in the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = s0_2.v("jsonrpc", "jsonrpc", reader, errors)
          } else {
            jsonrpc = value
          }
          // Clearing bit 0 records that jsonrpc was present. The other fields have no default and
          // use null flags instead.
          mask0 = mask0 and 0xfffffffe.toInt()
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown members are consumed without error, so extra fields from the peer do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // error and id are required. Each is reported as missing only if it was neither read nor
    // explicitly null.
    if (!errorNull && error == null) {
      errors = s0_2.l("error", "error", reader, errors)
    }
    if (id == null && !idNull) {
      errors = s0_2.l("id", "id", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    // -2 means jsonrpc was present. Otherwise mask0 is -1, and the constructor that takes the mask
    // supplies jsonrpc's default while error and id are passed as read.
    return if (mask0 == 0xfffffffe.toInt()) {
      RelayDTO.ProposeSession.Result.JsonRpcError(
          jsonrpc = jsonrpc!!,
          error = error!!,
          id = id!!
      )
    } else {
      RelayDTO.ProposeSession.Result.JsonRpcError(jsonrpc, error!!, id!!, mask0, null)
    }
  }

  /**
   * Throws instead of writing null. Callers needing null output must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: RelayDTO.ProposeSession.Result.JsonRpcError?) {
    if (value == null) {
      throw NullValueException("value was null! Wrap in .nullSafe() to write nullable values.")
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

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("RelayDTO.ProposeSession.Result.JsonRpcError")
      append(')') }
}
