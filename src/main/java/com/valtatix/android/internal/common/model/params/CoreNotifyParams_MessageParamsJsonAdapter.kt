/*
 * Reads and writes CoreNotifyParams.MessageParams as a JSON object holding one string member,
 * "messageAuth". fromJson uses options to match that name and ignores unknown members. It also
 * separates a member that is present but null from one that is missing, which is what wasNull
 * tracks. Both cases feed the errors set that is checked after endObject. toJson does the reverse
 * and refuses a null value.
 */
package com.valtatix.android.internal.common.model.params

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import oj.AttachmentInfo
import pj.NoSpeakers

internal class CoreNotifyParams_MessageParamsJsonAdapter(moshi: Moshi) : JsonAdapter<CoreNotifyParams.MessageParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messageAuth")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, NoSpeakers.e, "messageAuth")

    override fun fromJson(reader: JsonReader): CoreNotifyParams.MessageParams {
        reader.beginObject()
        var messageAuth: String? = null
        var errors: Set<*> = NoSpeakers.e
        // An explicit null is reported once and not again as a missing property
        var wasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // An unknown member is dropped with its whole value, even if that value is a
                    // nested object or array.
                    reader.skipValue()
                }
                0 -> {
                    // Reads the value through the String adapter requested from moshi, so a
                    // non-string value is handled by that adapter rather than here.
                    val value: String? = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors =
                            s0_2.v("messageAuth", "messageAuth", reader, errors)
                        wasNull = true
                    } else {
                        messageAuth = value
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"other":true} leaves messageAuth null and wasNull false, so this branch runs.
        // {"messageAuth":null} sets wasNull and skips it.
        if (messageAuth == null && !wasNull) {
            errors =
                s0_2.l("messageAuth", "messageAuth", reader, errors)
        }
        // The size check comes after both the in-loop and the post-loop reports, so every problem
        // in the object is raised together.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // !! throws NullPointerException if messageAuth is still null here.
        return CoreNotifyParams.MessageParams(messageAuth!!)
    }

    override fun toJson(writer: JsonWriter, value: CoreNotifyParams.MessageParams?) {
        if (value == null) {
            throw AttachmentInfo("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageAuth")
        stringAdapter.toJson(writer, value.messageAuth)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CoreNotifyParams.MessageParams)"
}
