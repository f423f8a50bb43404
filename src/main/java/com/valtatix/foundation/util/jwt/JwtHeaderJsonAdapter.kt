/*
 * Converts JwtHeader to and from a JSON object whose alg and typ keys map to algorithm and type,
 * with one Moshi String adapter serving both. fromJson reads keys in any order, keeps the last
 * non-null value for each and skips unknown keys. It collects problems for null or absent keys in
 * missing and throws a single JsonDataException when any were found. Both keys are required, since
 * JwtHeader's constructor has no defaults.
 */
package com.valtatix.foundation.util.jwt

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ADAPTER: JsonAdapter<JwtHeader>
 *   JwtHeader(algorithm: String, type: String)
 */
class JwtHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<JwtHeader>() {

    /**
     * Index 0 is alg and index 1 is typ; the when branches below rely on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("alg", "typ")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "algorithm")

    override fun fromJson(reader: JsonReader): JwtHeader {
        reader.beginObject()
        var algorithm: String? = null
        var type: String? = null

        var algSet = false
        var typSet = false

        var missing: Set<String> = emptySet()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val v = stringAdapter.fromJson(reader)
                    if (v == null) {
                        missing = s0_2.v("algorithm", "alg", reader, missing)
                        // Setting algSet after a null stops the check after the loop from passing
                        // alg to s0_2 a second time.
                        algSet = true
                    } else {
                        algorithm = v
                    }
                }
                1 -> {
                    val v = stringAdapter.fromJson(reader)
                    if (v == null) {
                        missing = s0_2.v("type", "typ", reader, missing)
                        typSet = true
                    } else {
                        type = v
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: {"alg":"EdDSA"} leaves type null and typSet false, so typ is passed to s0_2.l
        // on the next line.
        if (!algSet && algorithm == null) missing = s0_2.l("algorithm", "alg", reader, missing)
        if (!typSet && type == null) missing = s0_2.l("type", "typ", reader, missing)

        if (missing.isNotEmpty()) {
            throw JsonDataException(missing.joinToString(separator = "\n"))
        }

        // The !! operators throw if either value is still null at this point.
        return JwtHeader(
            algorithm = algorithm!!,
            type = type!!
        )
    }

    override fun toJson(writer: JsonWriter, value: JwtHeader?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always written alg first, then typ, so JwtHeader.EdDSA becomes
        // {"alg":"EdDSA","typ":"JWT"}.
        writer.beginObject()
        writer.name("alg")
        stringAdapter.toJson(writer, value.algorithm)

        writer.name("typ")
        stringAdapter.toJson(writer, value.type)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JwtHeader)"
}
