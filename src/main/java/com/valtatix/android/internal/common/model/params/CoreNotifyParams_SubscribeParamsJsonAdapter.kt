/*
 * Turns a JSON object with the string member "subscriptionAuth" into
 * CoreNotifyParams.SubscribeParams, and turns that value back into the same object. fromJson must
 * start with beginObject and finish with endObject before it inspects the errors set. Because of
 * that order, the reader always moves past the whole object before anything is thrown. toJson
 * writes exactly one member, and toString labels the adapter.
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

internal class CoreNotifyParams_SubscribeParamsJsonAdapter(moshi: Moshi) : JsonAdapter<CoreNotifyParams.SubscribeParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptionAuth")
    /**
     * Requested from moshi once at construction and reused for both reading and writing the member
     * value.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, NoSpeakers.e, "subscriptionAuth")

    override fun fromJson(reader: JsonReader): CoreNotifyParams.SubscribeParams {
        reader.beginObject()
        var subscriptionAuth: String? = null
        var errors: Set<*> = NoSpeakers.e
        // An explicit null is reported once and not again as a missing property
        var wasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // skipName and skipValue together consume one unmatched member, so the loop's
                    // hasNext check sees the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value: String? = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors =
                            s0_2.v("subscriptionAuth", "subscriptionAuth", reader, errors)
                        wasNull = true
                    } else {
                        subscriptionAuth = value
                    }
                }
            }
        }
        reader.endObject()
        // The condition is true only when no non-null value was read and no explicit null was
        // seen. For example, {"a":"b"} satisfies both.
        if (subscriptionAuth == null && !wasNull) {
            errors =
                s0_2.l("subscriptionAuth", "subscriptionAuth", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // This is reached only when errors has size 0. The !! throws NullPointerException if
        // subscriptionAuth is still null.
        return CoreNotifyParams.SubscribeParams(subscriptionAuth!!)
    }

    override fun toJson(writer: JsonWriter, value: CoreNotifyParams.SubscribeParams?) {
        if (value == null) {
            throw AttachmentInfo("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionAuth")
        // The value is written by the same adapter used for reading, between beginObject and
        // endObject.
        stringAdapter.toJson(writer, value.subscriptionAuth)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CoreNotifyParams.SubscribeParams)"
}
