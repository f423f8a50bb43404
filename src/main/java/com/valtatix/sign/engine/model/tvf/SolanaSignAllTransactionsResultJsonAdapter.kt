/*
 * Converts a JSON object with a required transactions array of strings into
 * SolanaSignAllTransactionsResult and back for Moshi. fromJson skips unknown keys. It uses the
 * transactionsNull flag to treat a null transactions value and a missing one as separate error
 * cases. It then throws one JsonDataException listing all collected errors before it builds the
 * result. toJson rejects a null value, then writes the list through the same list adapter.
 */
package com.valtatix.sign.engine.model.tvf

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SolanaSignAllTransactionsResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Any>() {
    public override fun toString(): String = "GeneratedJsonAdapter(SolanaSignAllTransactionsResult)"
    private val options: JsonReader.Options = JsonReader.Options.of("transactions")

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi resolves an adapter that
     * reads and writes a JSON array of strings.
     */
    private val transactionsAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "transactions")

    public override fun fromJson(reader: JsonReader): Any {
        var transactions: kotlin.collections.List<kotlin.String>? = null
        var transactionsNull = false
        var errors: Set<kotlin.String> = emptySet()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    transactions = this.transactionsAdapter.fromJson(reader)
                    if (transactions == null) {
                        errors = s0_2.v("transactions", "transactions", reader, errors)
                        transactionsNull = true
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
        if (transactions == null && !transactionsNull) {
            errors = s0_2.l("transactions", "transactions", reader, errors)
        }
        // Errors are collected while reading and thrown together afterwards
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString(separator = "\n"))
        }
        // Example: {"transactions":["a","b"],"extra":1} yields a list of two strings and skips
        // extra, while {} reaches the missing check after endObject instead.
        return SolanaSignAllTransactionsResult(
            transactions = transactions!!,
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: Any?) {
        if (`value` == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        `value` as SolanaSignAllTransactionsResult
        writer.beginObject()
        writer.name("transactions")
        this.transactionsAdapter.toJson(writer, `value`.transactions)
        writer.endObject()
    }
}
