/*
 * Converts Proposal to and from a JSON object with Moshi. fromJson walks the object's keys once
 * and matches each one against options by index. It decodes the three string lists with one shared
 * adapter and the extension list with a second adapter. It then checks for missing required lists,
 * throws all gathered problems as one JsonDataException and builds the Proposal. toJson writes the
 * four keys back in a fixed order.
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
public class ProposalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Proposal>()   {
  /**
   * Key order sets the indices selectName returns: 0 chains, 1 methods, 2 events, 3 extension; the
   * JSON key is "extension" although the property is extensions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chains", "methods", "events",
      "extension")

  /**
   * Shared by chains, methods and events; the last argument names the field for Moshi's error
   * messages.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "chains")

  private val nullableListOfNullableEAdapter: JsonAdapter<List<Proposal.Extension>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Proposal.Extension::class.java),
      emptySet(), "extensions")

  override fun fromJson(reader: JsonReader): Proposal {
    reader.beginObject()
    var chains: List<String>? = null
    var methods: List<String>? = null
    var events: List<String>? = null
    var extensions: List<Proposal.Extension>? = null

    // Errors are collected and reported together once the object has been read.
    var errors: Set<Throwable> = emptySet()
    // These flags stop a key given as an explicit null from also being reported as missing by the
    // checks after the loop.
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
        3 -> {
            // There is no null check here, so an absent key and an explicit null both leave
            // extensions null.
            extensions = nullableListOfNullableEAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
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
    if (!eventsSetToNull && events == null) {
      errors = s0_2.l("events", "events", reader, errors)
    }
    // For {"chains":null,"methods":["a"]}, chains goes through the null branch and events through
    // the missing-key check, so both are passed to s0_2 before this check and end up in the one
    // exception, joined by a newline.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! assertions rely on each null or absent required list having added to errors above.
    return Proposal(
      chains = chains!!,
      methods = methods!!,
      events = events!!,
      extensions = extensions
    )
  }

  override fun toJson(writer: JsonWriter, value_: Proposal?) {
    if (value_ == null) {
      throw g_2("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chains")
    listOfNullableEAdapter.toJson(writer, value_.chains)
    writer.name("methods")
    listOfNullableEAdapter.toJson(writer, value_.methods)
    writer.name("events")
    listOfNullableEAdapter.toJson(writer, value_.events)
    writer.name("extension")
    nullableListOfNullableEAdapter.toJson(writer, value_.extensions)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("Proposal").append(')') }
}
