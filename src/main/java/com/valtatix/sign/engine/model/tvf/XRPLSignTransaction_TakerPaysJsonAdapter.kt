/*
 * Reads and writes the TakerPays part of an XRPL sign transaction as a JSON object with currency,
 * issuer and value fields, through Moshi. One nullable-string adapter handles all three fields,
 * and the options table turns each key that is read into an index.
 */
package com.valtatix.sign.engine.model.tvf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import oj.g_2

class XRPLSignTransaction_TakerPaysJsonAdapter(moshi: Moshi) : JsonAdapter<XRPLSignTransaction.TakerPays>() {
    /**
     * Index order 0, 1, 2 matches the when branches in fromJson, so reordering these names would
     * swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "issuer", "value")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")

    override fun fromJson(reader: JsonReader): XRPLSignTransaction.TakerPays {
        var currency: String? = null
        var issuer: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values, and a repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> currency = nullableStringAdapter.fromJson(reader)
                1 -> issuer = nullableStringAdapter.fromJson(reader)
                2 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys stay null, so {"value":"10"} gives null currency and issuer.
        return XRPLSignTransaction.TakerPays(
            currency = currency,
            issuer = issuer,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: XRPLSignTransaction.TakerPays?) {
        value ?: throw g_2("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("issuer")
        nullableStringAdapter.toJson(writer, value.issuer)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(XRPLSignTransaction.TakerPays)"
    }
}
