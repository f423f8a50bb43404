/*
 * Maps CoreNotifyParams.GetNotificationsParams to and from a JSON object whose single string
 * member is "auth". Reading has three steps: scan all members, then check for absence, then throw
 * one JsonDataException if the errors set is non-empty. Only after that is the value constructed.
 * Writing emits {"auth": ...} through the same string adapter.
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

internal class CoreNotifyParams_GetNotificationsParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CoreNotifyParams.GetNotificationsParams>() {
    /**
     * Index 0 in this list is "auth", which is why the when below matches on 0.
     */
    private val options = JsonReader.Options.of("auth")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, NoSpeakers.e, "auth")

    override fun fromJson(reader: JsonReader): CoreNotifyParams.GetNotificationsParams {
        reader.beginObject()
        var auth: String? = null
        var errors: Set<*> = NoSpeakers.e
        // An explicit null is reported once and not again as a missing property
        var wasNull = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = s0_2.v("auth", "auth", reader, errors)
                        wasNull = true
                    } else {
                        // If "auth" appears more than once, each non-null value replaces the
                        // previous one, so the last one is kept.
                        auth = value
                    }
                }
            }
        }

        reader.endObject()

        if (auth == null && !wasNull) {
            errors = s0_2.l("auth", "auth", reader, errors)
        }

        if (errors.size != 0) {
            // The collected entries are joined with newlines, so several problems show up as
            // separate lines of one message.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // !! throws NullPointerException if auth is still null here.
        return CoreNotifyParams.GetNotificationsParams(auth!!)
    }

    override fun toJson(
        writer: JsonWriter,
        value: CoreNotifyParams.GetNotificationsParams?
    ) {
        if (value == null) {
            // Non-null values are enforced here rather than by writing a JSON null.
            throw AttachmentInfo("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("auth")
        stringAdapter.toJson(writer, value.auth)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CoreNotifyParams.GetNotificationsParams)"
}
