/*
 * Converts a Publish.Request to and from JSON through Moshi, with the nested params handled by
 * Moshi's adapter for the Params type. fromJson reads "id", "jsonrpc", "method" and "params" in
 * any order. It records in mask0 which of the three defaulted fields appeared. Only params is
 * required. Errors are collected and thrown together. toJson writes all four fields in a fixed
 * order.
 */
package com.valtatix.foundation.network.model

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import exceptions.NullValueException

class RelayDTO_Publish_RequestJsonAdapter(moshi: Moshi) : JsonAdapter<RelayDTO.Publish.Request>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method",
      "params")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val paramsAdapter: JsonAdapter<RelayDTO.Publish.Request.Params> =
      moshi.adapter(RelayDTO.Publish.Request.Params::class.java, emptySet(), "params")

  override fun fromJson(reader: JsonReader): RelayDTO.Publish.Request {
    reader.beginObject()
    // id is a primitive Long, so it cannot hold null. Whether it was read is tracked only by mask
    // bit 0.
    var id: Long = 0L
    var jsonrpc: String? = null
    var method: String? = null
    var params: RelayDTO.Publish.Request.Params? = null
    var paramsNull = false
    var errors: Set<Throwable> = emptySet()
    // Cleared bits mark defaulted properties that were present in the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = s0_2.v("id", "id", reader, errors)
          } else {
            id = value
          }
          // Bits 0, 1 and 2 mark id, jsonrpc and method. Each is cleared when its name appears,
          // even if the value was null and an error was recorded.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = s0_2.v("jsonrpc", "jsonrpc", reader, errors)
          } else {
            jsonrpc = value
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = s0_2.v("method", "method", reader, errors)
          } else {
            method = value
          }
          // method shares the String adapter with jsonrpc.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          val value = paramsAdapter.fromJson(reader)
          if (value == null) {
            errors = s0_2.v("params", "params", reader, errors)
            paramsNull = true
          } else {
            params = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // params has no default, so it is the only field checked for absence after the loop.
    if (!paramsNull && params == null) {
      errors = s0_2.l("params", "params", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    // -8 means bits 0 to 2 are all cleared, so all three defaulted fields were read. For JSON with
    // id and method but no jsonrpc, mask0 is -6, and the mask-taking constructor applies jsonrpc's
    // default.
    if (mask0 == 0xfffffff8.toInt()) {
      return RelayDTO.Publish.Request(
          id,
          jsonrpc!!,
          method!!,
          params!!
      )
    } else {
      return RelayDTO.Publish.Request(id, jsonrpc, method, params!!, mask0, null)
    }
  }

  /**
   * Throws NullValueException on a null value. Otherwise it writes every field, including those
   * that were defaulted on input.
   */
  override fun toJson(writer: JsonWriter, value: RelayDTO.Publish.Request?) {
    if (value == null) {
      throw NullValueException("value was null! Wrap in .nullSafe() to write nullable values.")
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

  /**
   * The 49 passed to buildString is only an initial capacity. The string grows if the text is
   * longer.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RelayDTO.Publish.Request").append(')') }
}
