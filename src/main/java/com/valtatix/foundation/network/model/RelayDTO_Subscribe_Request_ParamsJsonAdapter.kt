/*
 * Converts the parameters of a subscribe request to and from a JSON object with one required key,
 * topic, whose value is handled by the Topic adapter taken from Moshi. fromJson skips every other
 * key. After endObject, a missing or null topic leads to a JsonDataException built from the
 * collected messages. toJson writes the single field.
 */
package com.valtatix.foundation.network.model

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.valtatix.foundation.common.model.Topic
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import oj.g_2

public class RelayDTO_Subscribe_Request_ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    private val options: JsonReader.Options = JsonReader.Options.of("topic")

    private val topicAdapter: JsonAdapter<Topic> = moshi.adapter<Topic>(Topic::class.java, emptySet(),
        "topic")

    public override fun toString(): String = "GeneratedJsonAdapter(RelayDTO.Subscribe.Request.Params)"

    public override fun fromJson(reader: JsonReader): Any {
        reader.beginObject()
        var topic: Topic? = null
        var errors: Set<String> = emptySet()
        // Bit set once an unexpected null for "topic" has been recorded
        var _set: Int = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Example: for an object with topic and an extra key, the extra key is skipped
                    // and topic is still read.
                    reader.skipValue()
                }
                0 -> {
                    // A null from the Topic adapter sets the bit, so the missing-field check after
                    // the loop does not also fire for this key.
                    val value_ = topicAdapter.fromJson(reader)
                    if (value_ == null) {
                        errors = s0_2.v("topic", "topic", reader, errors)
                        _set = _set or 0x1
                    } else {
                        topic = value_
                    }
                }
            }
        }
        reader.endObject()
        if (topic == null && (_set and 0x1) == 0) errors = s0_2.l("topic", "topic", reader, errors)
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return RelayDTO.Subscribe.Request.Params(topic!!)
    }

    public override fun toJson(writer: JsonWriter, value_: Any?) {
        if (value_ == null) {
            throw g_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A non-null value of any other type fails this cast with ClassCastException.
        val params = value_ as RelayDTO.Subscribe.Request.Params
        writer.beginObject()
        writer.name("topic")
        topicAdapter.toJson(writer, params.topic)
        writer.endObject()
    }
}
