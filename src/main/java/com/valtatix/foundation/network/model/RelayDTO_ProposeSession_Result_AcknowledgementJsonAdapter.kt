/*
 * Converts a Publish.Request acknowledgement object to and from JSON through Moshi, using Long,
 * String and Boolean adapters taken once from the given Moshi. fromJson reads "id", "jsonrpc" and
 * "result" in any order. It collects every null or missing-field error before throwing a single
 * JsonDataException. It then picks a constructor from a bit mask that records whether jsonrpc
 * appeared. toJson writes the three fields back in a fixed order.
 */
package com.valtatix.foundation.network.model

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import exceptions.NullValueException

class RelayDTO_ProposeSession_Result_AcknowledgementJsonAdapter(moshi: Moshi) : JsonAdapter<RelayDTO.ProposeSession.Result.Acknowledgement>() {
  /**
   * selectName returns the index of a name in this list, so the cases 0, 1 and 2 in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "result")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "result")

  override fun fromJson(reader: JsonReader): RelayDTO.ProposeSession.Result.Acknowledgement {
    reader.beginObject()
    var id: Long? = null
    var idNull = false
    var jsonrpc: String? = null
    var result: Boolean? = null
    var resultNull = false
    var errors: Set<Throwable> = emptySet()
    // Cleared bits mark defaulted properties that were present in the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = longAdapter.fromJson(reader)
          // An explicit null records an error and sets idNull, so the missing-field check after
          // the loop adds no second error for id.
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
          // Bit 1 marks jsonrpc, the only defaulted property here. It is cleared even when the
          // value was null, because that case has already added an error.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = s0_2.v("result", "result", reader, errors)
            resultNull = true
          } else {
            result = value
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
    // A field that never appeared is still null and has no null flag, so it counts as missing.
    if (!idNull && id == null) {
      errors = s0_2.l("id", "id", reader, errors)
    }
    if (result == null && !resultNull) {
      errors = s0_2.l("result", "result", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    // mask0 equals -3 only when jsonrpc was read. For {"id":1,"result":true}, mask0 stays -1, so
    // the mask-taking constructor runs and fills in jsonrpc's default.
    return if (mask0 == 0xfffffffd.toInt()) {
      RelayDTO.ProposeSession.Result.Acknowledgement(
          id = id!!,
          jsonrpc = jsonrpc!!,
          result = result!!
      )
    } else {
      RelayDTO.ProposeSession.Result.Acknowledgement(id!!, jsonrpc, result!!, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: RelayDTO.ProposeSession.Result.Acknowledgement?) {
    if (value == null) {
      throw NullValueException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("jsonrpc")
    stringAdapter.toJson(writer, value.jsonrpc)
    writer.name("result")
    booleanAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("RelayDTO.ProposeSession.Result.Acknowledgement")
      append(')') }
}
