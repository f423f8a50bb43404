/*
 * Converts Proposal.Extension to and from a JSON object with Moshi, following the same pattern as
 * the Proposal adapter but with only chains, methods and events, all required. fromJson reads the
 * keys in any order and skips unknown ones. It gathers null and missing-key problems in errors and
 * throws them together as a JsonDataException before constructing the value. toJson writes the
 * three lists in a fixed order.
 */
package com.valtatix.android.internal

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import oj.g_2

@kotlin.Suppress("unused", "DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class Proposal_ExtensionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Proposal.Extension>()   {
  /**
   * selectName returns 0, 1 or 2 for these keys in this order, and -1 for any other key, including
   * "extension".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chains", "methods", "events")

  private val listOfNullableEAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "chains")

  override fun fromJson(reader: JsonReader): Proposal.Extension {
    reader.beginObject()
    var chains: List<String>? = null
    var methods: List<String>? = null
    var events: List<String>? = null

    // Errors are collected and reported together once the object has been read.
    var errors: Set<Throwable> = emptySet()
    // Set when a key is present with a null value, so the missing-key checks after the loop skip
    // that list.
    var chainsSetToNull = false
    var methodsSetToNull = false
    var eventsSetToNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            val chainsValue = listOfNullableEAdapter.fromJson(reader)
            if (chainsValue == null) {
                errors = s0_2.v("chains", "chains", reader, errors)
                chainsSetToNull = true
            } else {
                chains = chainsValue
            }
        }
        1 -> {
            val methodsValue = listOfNullableEAdapter.fromJson(reader)
            if (methodsValue == null) {
                errors = s0_2.v("methods", "methods", reader, errors)
                methodsSetToNull = true
            } else {
                methods = methodsValue
            }
        }
        2 -> {
            val eventsValue = listOfNullableEAdapter.fromJson(reader)
            if (eventsValue == null) {
                errors = s0_2.v("events", "events", reader, errors)
                eventsSetToNull = true
            } else {
                events = eventsValue
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested arrays or objects, which
          // keeps the reader aligned for the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required properties that were absent (and not explicitly null) are reported as missing.
    if (!chainsSetToNull && chains == null) {
      errors = s0_2.l("chains", "chains", reader, errors)
    }
    if (!methodsSetToNull && methods == null) {
      errors = s0_2.l("methods", "methods", reader, errors)
    }
    // The operands are in the other order from the two checks above; the result is the same, since
    // both sides are plain reads.
    if (events == null && !eventsSetToNull) {
      errors = s0_2.l("events", "events", reader, errors)
    }
    if (errors.size != 0) {
      // Example: {"methods":[],"events":[]} leaves only chains absent, so s0_2.l is called once
      // for chains, and the entries in errors, joined by newlines, form the exception message.
      throw JsonDataException(errors.joinToString("\n"))
    }
    return Proposal.Extension(
      chains = chains!!,
      methods = methods!!,
      events = events!!
    )
  }

  override fun toJson(writer: JsonWriter, value_: Proposal.Extension?) {
    if (value_ == null) {
      // Null is refused rather than written; the message points to nullSafe() for writing nullable
      // values.
      throw g_2("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chains")
    listOfNullableEAdapter.toJson(writer, value_.chains)
    writer.name("methods")
    listOfNullableEAdapter.toJson(writer, value_.methods)
    writer.name("events")
    listOfNullableEAdapter.toJson(writer, value_.events)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("Proposal.Extension").append(')') }
}
