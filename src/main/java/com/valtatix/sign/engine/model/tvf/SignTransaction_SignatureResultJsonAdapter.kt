/*
 * Converts JSON objects into SignTransaction.SignatureResult and back for Moshi; signature is
 * optional and transactionBytes is required. While reading, a JSON null for transactionBytes is
 * passed to the errors set and flagged. After the object ends, a still-missing value is passed to
 * the errors set too. Any collected error aborts the read with one JsonDataException. toJson
 * writes both keys.
 */
package com.valtatix.sign.engine.model.tvf

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignTransaction_SignatureResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Any>() {
    public override fun toString(): String = "GeneratedJsonAdapter(SignTransaction.SignatureResult)"
    private val options: JsonReader.Options = JsonReader.Options.of("signature",
            "transactionBytes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
            emptySet(), "signature")

    /**
     * This adapter is typed as a non-null String, yet fromJson still checks its result for null,
     * because a JSON null arrives here as null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "transactionBytes")

    public override fun fromJson(reader: JsonReader): Any {
        var signature: kotlin.String? = null
        var transactionBytes: kotlin.String? = null
        var transactionBytesNull = false
        var errors: kotlin.collections.Set<kotlin.String> = emptySet()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A missing or null signature is accepted silently and stays null.
                0 -> signature = this.nullableStringAdapter.fromJson(reader)
                1 -> {
                    // If a null transactionBytes is followed by a non-null duplicate, the flag and
                    // the errors from the null are not cleared by the later value.
                    transactionBytes = this.stringAdapter.fromJson(reader)
                    // Example: for {"transactionBytes":null} this branch runs and sets the flag,
                    // so the check after endObject leaves errors as they are set here.
                    if (transactionBytes == null) {
                        errors = s0_2.v("transactionBytes", "transactionBytes",
                                reader, errors)
                        transactionBytesNull = true
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing property is only reported when no explicit null was reported for it
        if (transactionBytes == null && !transactionBytesNull) {
            errors = s0_2.l("transactionBytes", "transactionBytes", reader, errors)
        }
        // Errors are collected while reading and thrown together afterwards
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString(separator = "\n"))
        }
        return SignTransaction.SignatureResult(
            signature = signature,
            transactionBytes = transactionBytes!!,
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: Any?) {
        if (`value` == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        `value` as SignTransaction.SignatureResult
        writer.beginObject()
        writer.name("signature")
        this.nullableStringAdapter.toJson(writer, `value`.signature)
        writer.name("transactionBytes")
        this.stringAdapter.toJson(writer, `value`.transactionBytes)
        writer.endObject()
    }
}
