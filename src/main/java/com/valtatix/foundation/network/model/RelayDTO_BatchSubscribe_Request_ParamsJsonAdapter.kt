/*
 * Converts JSON objects holding a topics list to and from RelayDTO.BatchSubscribe.Request.Params
 * with Moshi. fromJson requires topics to be present and non-null, collects any problem into
 * errors and throws one JsonDataException. toJson writes the single topics key through the same
 * list adapter.
 */
package com.valtatix.foundation.network.model

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import oj.AttachmentInfo
import pj.NoSpeakers

class RelayDTO_BatchSubscribe_Request_ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<RelayDTO.BatchSubscribe.Request.Params>() {
    private val options: JsonReader.Options = JsonReader.Options.of("topics")

    /**
     * Delegate for topics, resolved once per adapter instance as a parameterized List of String.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ), NoSpeakers.e, "topics"
    )

    override fun fromJson(reader: JsonReader): RelayDTO.BatchSubscribe.Request.Params {
        var topics: List<String>? = null

        // True only when topics appeared as null, so the missing-key check below does not add a
        // second message for the same key.
        var topicsNull = false

        // Problems are collected and reported together after the whole object is read
        var errors: Set<String> = NoSpeakers.e

        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated topics key replaces the earlier list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("topics", "topics", reader, errors)
                        topicsNull = true
                    } else {
                        topics = value
                    }
                }
            }
        }

        reader.endObject()
        // Reached when the key never appeared. For example, an empty object {} ends the loop with
        // topics null and topicsNull false.
        if (topics == null && !topicsNull) {
            errors = s0_2.l("topics", "topics", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // There is no defaults path here, since topics is the only field and is required. After
        // the error check, topics!! cannot fail.
        return RelayDTO.BatchSubscribe.Request.Params(
            topics!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: RelayDTO.BatchSubscribe.Request.Params?) {
        // A null Params is rejected with AttachmentInfo instead of being written.
        if (value == null) {
            throw AttachmentInfo("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("topics")
        listOfNullableEAdapter.toJson(writer, value.topics)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RelayDTO.BatchSubscribe.Request.Params)"
    }
}
