package com.valtatix.sign.common.model.vo.clientsync.session.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The params of the session messages (SignRpc), as the WalletConnect protocol gives them: a ping
 * carries nothing, a delete its reason (code and message), an extend the new expiry in seconds, a
 * session request the request (its method, its params as JSON text, an optional expiry) and the
 * chain it is for. Their adapters are below (Moshi finds them by name); the session request has none
 * (nothing reads or writes one here).
 */
sealed class SignParams {
    @JsonClass(generateAdapter = true)
    class PingParams : SignParams() {
        override fun equals(other: Any?): Boolean = other is PingParams
        override fun hashCode(): Int = 0
        override fun toString(): String = "PingParams()"
    }

    @JsonClass(generateAdapter = true)
    data class DeleteParams(@Json(name = "code") val code: Int, @Json(name = "message") val message: String) : SignParams()

    @JsonClass(generateAdapter = true)
    data class ExtendParams(@Json(name = "expiry") val expiry: Long) : SignParams()

    data class SessionRequestParams(
        @Json(name = "request") val request: SessionRequestVO,
        @Json(name = "chainId") val chainId: String,
    ) : SignParams()

    data class SessionRequestVO(
        @Json(name = "method") val method: String,
        @Json(name = "params") val params: String,
        @Json(name = "expiryTimestamp") val expiryTimestamp: Long? = null,
    )
}

class SignParams_PingParamsJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<SignParams.PingParams>() {
    override fun fromJson(reader: JsonReader): SignParams.PingParams {
        reader.skipValue()
        return SignParams.PingParams()
    }

    override fun toJson(writer: JsonWriter, value: SignParams.PingParams?) {
        writer.beginObject().endObject()
    }
}

class SignParams_DeleteParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SignParams.DeleteParams>() {
    private val ints = moshi.adapter(Int::class.java)
    private val strings = moshi.adapter(String::class.java)

    override fun fromJson(reader: JsonReader): SignParams.DeleteParams {
        var code: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "code" -> code = ints.fromJson(reader)
                "message" -> message = strings.fromJson(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return SignParams.DeleteParams(
            code ?: throw JsonDataException("Required value 'code' missing at ${reader.path}"),
            message ?: throw JsonDataException("Required value 'message' missing at ${reader.path}"),
        )
    }

    override fun toJson(writer: JsonWriter, value: SignParams.DeleteParams?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject().name("code").value(value.code.toLong()).name("message").value(value.message).endObject()
    }
}

class SignParams_ExtendParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SignParams.ExtendParams>() {
    private val longs = moshi.adapter(Long::class.java)

    override fun fromJson(reader: JsonReader): SignParams.ExtendParams {
        var expiry: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.nextName() == "expiry") expiry = longs.fromJson(reader) else reader.skipValue()
        }
        reader.endObject()
        return SignParams.ExtendParams(expiry ?: throw JsonDataException("Required value 'expiry' missing at ${reader.path}"))
    }

    override fun toJson(writer: JsonWriter, value: SignParams.ExtendParams?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject().name("expiry").value(value.expiry).endObject()
    }
}
