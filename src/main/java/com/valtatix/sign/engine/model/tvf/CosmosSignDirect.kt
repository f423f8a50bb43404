package com.valtatix.sign.engine.model.tvf

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A cosmos_signDirect answer as CosmosSignDirect_*JsonAdapter read it: the signature (the signer's
 * public key and the signature) and the document signed (chain, account number, and the
 * transaction's auth-info and body bytes), as the Cosmos RPC gives them. The adapters of
 * [Signature] and [Signed] are below (Moshi finds them by name).
 */
object CosmosSignDirect {
    @JsonClass(generateAdapter = true)
    data class PubKey(val type: String, val value: String)

    @JsonClass(generateAdapter = true)
    data class SignatureData(val signature: Signature, val signed: Signed)

    @JsonClass(generateAdapter = true)
    data class Signature(@Json(name = "pub_key") val pubKey: PubKey, val signature: String)

    @JsonClass(generateAdapter = true)
    data class Signed(val chainId: String, val accountNumber: String, val authInfoBytes: String, val bodyBytes: String)

    /** A byte in two lowercase hex digits, the lambda of a hex join R8 lifted out (ArgMapper kind 18). */
    @JvmStatic
    fun a(byte: Byte): String = "%02x".format(byte)
}

/** Reads an object's named values through [read]; a key it doesn't know is skipped. */
private inline fun JsonReader.readObject(read: (String) -> Boolean) {
    beginObject()
    while (hasNext()) {
        if (!read(nextName())) skipValue()
    }
    endObject()
}

private fun JsonReader.missing(name: String): Nothing = throw JsonDataException("Required value '$name' missing at $path")

class CosmosSignDirect_SignatureJsonAdapter(moshi: Moshi) : JsonAdapter<CosmosSignDirect.Signature>() {
    private val pubKeys = moshi.adapter(CosmosSignDirect.PubKey::class.java)

    override fun fromJson(reader: JsonReader): CosmosSignDirect.Signature {
        var pubKey: CosmosSignDirect.PubKey? = null
        var signature: String? = null
        reader.readObject { name ->
            when (name) {
                "pub_key" -> pubKey = pubKeys.fromJson(reader)
                "signature" -> signature = reader.nextString()
                else -> return@readObject false
            }
            true
        }
        return CosmosSignDirect.Signature(pubKey ?: reader.missing("pub_key"), signature ?: reader.missing("signature"))
    }

    override fun toJson(writer: JsonWriter, value: CosmosSignDirect.Signature?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject().name("pub_key")
        pubKeys.toJson(writer, value.pubKey)
        writer.name("signature").value(value.signature).endObject()
    }
}

class CosmosSignDirect_SignedJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<CosmosSignDirect.Signed>() {
    override fun fromJson(reader: JsonReader): CosmosSignDirect.Signed {
        val values = HashMap<String, String>()
        reader.readObject { name ->
            if (name !in NAMES) return@readObject false
            values[name] = reader.nextString()
            true
        }
        return CosmosSignDirect.Signed(
            values["chainId"] ?: reader.missing("chainId"),
            values["accountNumber"] ?: reader.missing("accountNumber"),
            values["authInfoBytes"] ?: reader.missing("authInfoBytes"),
            values["bodyBytes"] ?: reader.missing("bodyBytes"),
        )
    }

    override fun toJson(writer: JsonWriter, value: CosmosSignDirect.Signed?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject().name("chainId").value(value.chainId).name("accountNumber").value(value.accountNumber)
            .name("authInfoBytes").value(value.authInfoBytes).name("bodyBytes").value(value.bodyBytes).endObject()
    }

    private companion object {
        val NAMES = setOf("chainId", "accountNumber", "authInfoBytes", "bodyBytes")
    }
}
