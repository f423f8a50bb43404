/*
 * Converts a PubKey to and from a JSON object whose "type" and "value" members are both strings,
 * using one string adapter taken from the Moshi instance. Reading passes over the object once and
 * records each member. It then checks for absent members and throws one JsonDataException that
 * lists every problem. Writing emits both members in a fixed order.
 */
package com.valtatix.sign.engine.model.tvf

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import oj.g_2

class CosmosSignDirect_PubKeyJsonAdapter(moshi: Moshi) : JsonAdapter<CosmosSignDirect.PubKey>() {
	private val options: JsonReader.Options = JsonReader.Options.of("type", "value")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

	override fun fromJson(reader: JsonReader): CosmosSignDirect.PubKey {
		var type: String? = null
		var value_: String? = null
		var type_set = false
		var value_set = false
		// every null or missing property is collected before failing
		var errors: Set<String> = emptySet()
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the member's index in options, or -1 for an unknown key; that key
			// is not consumed, so both its name and its value are skipped.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					val type_ = stringAdapter.fromJson(reader)
					if (type_ == null) {
						errors = s0_2.v("type", "type", reader, errors)
						// Marks the member as already reported, so the missing-member check after
						// the loop adds no second error; for example, {"type":null} gives one
						// error for the null type and one for the absent value.
						type_set = true
					} else {
						type = type_
					}
				}
				1 -> {
					val valueRead = stringAdapter.fromJson(reader)
					if (valueRead == null) {
						errors = s0_2.v("value_", "value", reader, errors)
						value_set = true
					} else {
						value_ = valueRead
					}
				}
			}
		}
		reader.endObject()
		if (!type_set && type == null) {
			errors = s0_2.l("type", "type", reader, errors)
		}
		if (value_ == null && !value_set) {
			errors = s0_2.l("value_", "value", reader, errors)
		}
		if (errors.isNotEmpty()) {
			throw JsonDataException(errors.joinToString("\n"))
		}
		val result = CosmosSignDirect.PubKey(
			type = type!!,
			value = value_!!
		)
		return result
	}

	override fun toJson(writer: JsonWriter, value: CosmosSignDirect.PubKey?) {
		if (value == null) {
			throw g_2("value was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("type")
		stringAdapter.toJson(writer, value.type)
		writer.name("value")
		stringAdapter.toJson(writer, value.value)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(CosmosSignDirect.PubKey)"
}
