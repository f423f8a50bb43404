package com.valtatix.foundation.network.model

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.valtatix.foundation.common.model.SubscriptionId
import com.valtatix.foundation.common.model.Topic
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import oj.g_2

/**
 * JSON serialization and deserialization for [RelayDTO.Unsubscribe.Request.Params].
 *
 * Handles the conversion between the JSON format used by the Relay service and the internal
 * model representation. The relay uses compact property names (e.g., "id" for subscription ID)
 * that are mapped to more descriptive field names.
 *
 * @param moshi The [Moshi] instance to use for creating individual field adapters
 */
class RelayDTO_Unsubscribe_Request_ParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelayDTO.Unsubscribe.Request.Params>() {

    /** Options for matching JSON field names during deserialization. */
    private val options: JsonReader.Options =
        JsonReader.Options.of("topic", "id")

    /** Adapter for topic identifier fields. */
    private val topicAdapter: JsonAdapter<Topic> =
        moshi.adapter(Topic::class.java, emptySet(), "topic")

    /** Adapter for subscription ID fields. */
    private val subscriptionIdAdapter: JsonAdapter<SubscriptionId> =
        moshi.adapter(SubscriptionId::class.java, emptySet(), "subscriptionId")

    /**
     * Deserializes a [RelayDTO.Unsubscribe.Request.Params] from JSON.
     *
     * Expects a JSON object with 'topic' and 'id' fields (where 'id' represents the subscription ID).
     * Both fields are required and will throw an exception if missing.
     */
    override fun fromJson(reader: JsonReader): RelayDTO.Unsubscribe.Request.Params {
        // Track required fields
        var topic: Topic? = null
        var subscriptionId: SubscriptionId? = null
        var topicSet = false
        var idSet = false
        var errors: Set<Throwable> = emptySet()

        // Parse the JSON object
        reader.beginObject()
        // Keys may arrive in any order. A repeated key with a non-null value overwrites the
        // earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = topicAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("topic", "topic", reader, errors)
                        // Marks topic as seen, so the missing-field check below does not also fire
                        // for a topic that was present but null.
                        topicSet = true
                    } else {
                        topic = value
                    }
                }
                // The JSON key "id" carries the subscription ID, not a request ID.
                1 -> {
                    val value = subscriptionIdAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("subscriptionId", "id", reader, errors)
                        idSet = true
                    } else {
                        subscriptionId = value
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
        if (!topicSet && topic == null) {
            errors = s0_2.l("topic", "topic", reader, errors)
        }
        if (subscriptionId == null && !idSet) {
            errors = s0_2.l("subscriptionId", "id", reader, errors)
        }
        // Every problem in the object is collected first, then thrown as one exception with one
        // line per problem.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Both !! hold, because with no errors each field was read with a non-null value. Neither
        // field has a default.
        return RelayDTO.Unsubscribe.Request.Params(topic!!, subscriptionId!!)
    }

    /**
     * Serializes a [RelayDTO.Unsubscribe.Request.Params] to JSON.
     *
     * Writes the object in the standard Relay format with 'topic' and 'id' fields,
     * mapping the subscriptionId property to the 'id' JSON field name.
     */
    override fun toJson(writer: JsonWriter, value: RelayDTO.Unsubscribe.Request.Params?) {
        if (value == null) {
            // A null value is rejected instead of being written as JSON null.
            throw g_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("topic")
        topicAdapter.toJson(writer, value.topic)
        // subscriptionId is written back under "id", the same key fromJson reads it from.
        writer.name("id")
        subscriptionIdAdapter.toJson(writer, value.subscriptionId)
        writer.endObject()
    }

    /** Returns a string representation of this adapter for debugging purposes. */
    override fun toString(): String = "GeneratedJsonAdapter(RelayDTO.Unsubscribe.Request.Params)"
}
