/*
 * Converts between CoreNotifyParams.DeleteParams and a JSON object with one string member,
 * "deleteAuth". fromJson reads the whole object before it acts on any problem: it skips names it
 * does not know and collects problems in an errors set. It throws a single JsonDataException for
 * all of them only after endObject. toJson writes the same one-member shape back.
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

internal class CoreNotifyParams_DeleteParamsJsonAdapter(moshi: Moshi) : JsonAdapter<CoreNotifyParams.DeleteParams>() {
    /**
     * selectName returns 0 for "deleteAuth", the only name listed, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deleteAuth")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, NoSpeakers.e, "deleteAuth")

    override fun fromJson(reader: JsonReader): CoreNotifyParams.DeleteParams {
        reader.beginObject()
        var deleteAuth: String? = null
        var errors: Set<*> = NoSpeakers.e
        // An explicit null is reported once and not again as a missing property
        var wasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name has to be skipped before its value so that the reader lands on the
                    // next member. For example, {"x":1,"deleteAuth":"a"} skips x and still reads
                    // "a".
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value: String? = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors =
                            s0_2.v("deleteAuth", "deleteAuth", reader, errors)
                        wasNull = true
                    } else {
                        deleteAuth = value
                    }
                }
            }
        }
        reader.endObject()
        // For {}, the loop body never runs, so deleteAuth stays null, wasNull stays false, and
        // this branch is taken.
        if (deleteAuth == null && !wasNull) {
            errors =
                s0_2.l("deleteAuth", "deleteAuth", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return CoreNotifyParams.DeleteParams(deleteAuth!!)
    }

    override fun toJson(writer: JsonWriter, value: CoreNotifyParams.DeleteParams?) {
        if (value == null) {
            // The throw comes before beginObject, so a null value leaves nothing half-written in
            // the writer.
            throw AttachmentInfo("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deleteAuth")
        stringAdapter.toJson(writer, value.deleteAuth)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CoreNotifyParams.DeleteParams)"
}
