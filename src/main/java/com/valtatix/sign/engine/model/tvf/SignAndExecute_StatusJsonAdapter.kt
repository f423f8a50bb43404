/*
 * Reads and writes SignAndExecute.Status as a JSON object holding one optional status string.
 * fromJson keeps only the status key and skips everything else. It leaves status null when the key
 * is missing or null. toJson rejects a null value, then always writes the status name.
 */
package com.valtatix.sign.engine.model.tvf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignAndExecute_StatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Any>() {
    public override fun toString(): String = "GeneratedJsonAdapter(SignAndExecute.Status)"
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "status",
    )

    public override fun fromJson(reader: JsonReader): Any {
        var status: kotlin.String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for status and -1 for any other key. Both the unknown name and
            // its whole value must be skipped to keep the reader aligned.
            when (reader.selectName(this.options)) {
                0 -> status = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SignAndExecute.Status(
            status = status,
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: Any?) {
        if (`value` == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        `value` as SignAndExecute.Status
        writer.beginObject()
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, `value`.status)
        writer.endObject()
    }
}
