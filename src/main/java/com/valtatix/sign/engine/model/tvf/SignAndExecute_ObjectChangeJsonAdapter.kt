/*
 * Converts between JSON objects with the keys type, object_id, owner and version and
 * SignAndExecute.ObjectChange values for Moshi. fromJson reads each key once, stores every
 * recognised value in a local variable and skips all other keys, then builds the result. toJson
 * writes the same four keys in a fixed order. Every field is nullable, so a missing key or a JSON
 * null becomes null and no input is rejected for missing data.
 */
package com.valtatix.sign.engine.model.tvf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignAndExecute_ObjectChangeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Any>() {
    public override fun toString(): String = "GeneratedJsonAdapter(SignAndExecute.ObjectChange)"
    /**
     * The key order here sets the indexes that selectName returns and that fromJson's when
     * branches match: 0 is type, 1 object_id, 2 owner and 3 version.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "object_id",
        "owner",
        "version",
    )

    /**
     * This one nullable string adapter reads and writes type, object_id and owner alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "type",
    )

    /**
     * Boxed Long is requested so that a JSON null version reads as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long>(
        Long::class.javaObjectType,
        emptySet(),
        "version",
    )

    public override fun fromJson(reader: JsonReader): Any {
        var type: kotlin.String? = null
        var objectId: kotlin.String? = null
        var owner: kotlin.String? = null
        var version: kotlin.Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(this.options)) {
                0 -> type = this.nullableStringAdapter.fromJson(reader)
                1 -> objectId = this.nullableStringAdapter.fromJson(reader)
                2 -> owner = this.nullableStringAdapter.fromJson(reader)
                3 -> version = this.nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SignAndExecute.ObjectChange(
            type = type,
            object_id = objectId,
            owner = owner,
            version = version,
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: Any?) {
        if (`value` == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        `value` as SignAndExecute.ObjectChange
        writer.beginObject()
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, `value`.type)
        writer.name("object_id")
        this.nullableStringAdapter.toJson(writer, `value`.object_id)
        writer.name("owner")
        this.nullableStringAdapter.toJson(writer, `value`.owner)
        writer.name("version")
        this.nullableLongAdapter.toJson(writer, `value`.version)
        writer.endObject()
    }
}
