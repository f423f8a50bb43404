/*
 * Converts a SignatureData to and from a JSON object with "signature" and "signed" members,
 * handing each member to its own adapter obtained from Moshi for the Signature and Signed types.
 * Reading passes over the object once and keeps the last non-null value of each member. Only after
 * endObject does it check for absent members, so a single JsonDataException can report nulls and
 * absences together. Writing refuses a null root and emits signature before signed.
 */
package com.valtatix.sign.engine.model.tvf

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import oj.g_2

class CosmosSignDirect_SignatureDataJsonAdapter(moshi: Moshi) : JsonAdapter<CosmosSignDirect.SignatureData>() {
	private val options: JsonReader.Options = JsonReader.Options.of("signature", "signed")
	private val signatureAdapter: JsonAdapter<CosmosSignDirect.Signature> = moshi.adapter(CosmosSignDirect.Signature::class.java, emptySet(), "signature")
	private val signedAdapter: JsonAdapter<CosmosSignDirect.Signed> = moshi.adapter(CosmosSignDirect.Signed::class.java, emptySet(), "signed")

	override fun fromJson(reader: JsonReader): CosmosSignDirect.SignatureData {
		var signature: CosmosSignDirect.Signature? = null
		var signed: CosmosSignDirect.Signed? = null
		var signature_set = false
		var signed_set = false
		// every null or missing property is collected before failing
		var errors: Set<String> = emptySet()
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					val signature_ = signatureAdapter.fromJson(reader)
					if (signature_ == null) {
						errors = s0_2.v("signature", "signature", reader, errors)
						// Set only when a null was read, so the missing check below skips this
						// member and each member is reported at most once.
						signature_set = true
					} else {
						signature = signature_
					}
				}
				1 -> {
					val signed_ = signedAdapter.fromJson(reader)
					if (signed_ == null) {
						errors = s0_2.v("signed", "signed", reader, errors)
						signed_set = true
					} else {
						signed = signed_
					}
				}
			}
		}
		reader.endObject()
		if (!signature_set && signature == null) {
			errors = s0_2.l("signature", "signature", reader, errors)
		}
		if (signed == null && !signed_set) {
			errors = s0_2.l("signed", "signed", reader, errors)
		}
		// If a member appears twice, once null and once not, this still throws even though a value
		// was kept.
		if (errors.isNotEmpty()) {
			throw JsonDataException(errors.joinToString("\n"))
		}
		// The !! cannot fail here, because an empty error set means neither member was null or
		// missing, so both were assigned.
		val result = CosmosSignDirect.SignatureData(
			signature = signature!!,
			signed = signed!!
		)
		return result
	}

	override fun toJson(writer: JsonWriter, value: CosmosSignDirect.SignatureData?) {
		if (value == null) {
			throw g_2("value was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("signature")
		signatureAdapter.toJson(writer, value.signature)
		writer.name("signed")
		signedAdapter.toJson(writer, value.signed)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(CosmosSignDirect.SignatureData)"
}
