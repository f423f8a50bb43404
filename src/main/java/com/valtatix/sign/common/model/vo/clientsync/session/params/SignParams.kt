/*
 * Defines the params carried by the session messages and hand-written Moshi adapters for four of
 * them: ping, delete, extend and authenticate. Each adapter's fromJson walks the object's names,
 * skips any it does not know, and collects values into nullable locals. Once the object is closed,
 * it builds the value and throws JsonDataException for any required field that is absent or null.
 * The authenticate adapter reads its nested requester, metadata, redirect and payload objects
 * itself with private helpers rather than asking Moshi for their adapters, and its toJson writes
 * the same tree in a fixed order. The adapters keep only sub-adapters taken from the Moshi
 * instance, so no state carries over between calls.
 */
package com.valtatix.sign.common.model.vo.clientsync.session.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.valtatix.android.internal.Proposal

/**
 * The params of the session messages (SignRpc), as the WalletConnect protocol gives them: a ping
 * carries nothing, a delete its reason (code and message), an extend the new expiry in seconds, a
 * session request the request (its method, its params as JSON text, an optional expiry) and the
 * chain it is for; a session authenticate (wc_sessionAuthenticate) who asks (the requester's public
 * key and app metadata), the sign-in payload (CAIP-122: type, chains, domain, aud, nonce, version,
 * iat and the optional nbf, exp, statement, requestId, resources) and its expiry in seconds; a
 * session proposal (wc_sessionPropose) its relays, proposer, namespaces, properties and expiry.
 * Their adapters are below (Moshi finds them by name); the session request and the proposal have
 * none (nothing reads or writes one here).
 */
sealed class SignParams {
    /**
     * A plain class rather than a data class, because Kotlin forbids a data class with no
     * constructor properties; equals, hashCode and toString give it the data-class behaviour by
     * hand, so any two instances are equal and hash to 0.
     */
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

    /**
     * Has no adapter, so Moshi never reads or writes it through this file.
     */
    data class SessionRequestParams(
        @Json(name = "request") val request: SessionRequestVO,
        @Json(name = "chainId") val chainId: String,
    ) : SignParams()

    @JsonClass(generateAdapter = true)
    data class SessionAuthenticateParams(
        @Json(name = "requester") val requester: Requester,
        @Json(name = "authPayload") val authPayload: PayloadParams,
        @Json(name = "expiryTimestamp") val expiryTimestamp: Long,
    ) : SignParams()

    data class SessionProposeParams(
        @Json(name = "relays") val relays: List<RelayProtocolOptions>,
        @Json(name = "proposer") val proposer: Requester,
        @Json(name = "requiredNamespaces") val requiredNamespaces: Map<String, Proposal>,
        @Json(name = "optionalNamespaces") val optionalNamespaces: Map<String, Proposal>?,
        @Json(name = "sessionProperties") val properties: Map<String, String>?,
        @Json(name = "expiryTimestamp") val expiryTimestamp: Long?,
    ) : SignParams()

    data class Requester(
        @Json(name = "publicKey") val publicKey: String,
        @Json(name = "metadata") val metadata: AppMetaData,
    )

    /**
     * Only redirect may be absent; the adapter rejects a missing or null name, description, url or
     * icons.
     */
    data class AppMetaData(
        @Json(name = "name") val name: String,
        @Json(name = "description") val description: String,
        @Json(name = "url") val url: String,
        @Json(name = "icons") val icons: List<String>,
        @Json(name = "redirect") val redirect: Redirect? = null,
    )

    /**
     * Each of the three fields is optional, and the adapter turns an absent key or a JSON null
     * into null here.
     */
    data class Redirect(
        @Json(name = "native") val native: String? = null,
        @Json(name = "universal") val universal: String? = null,
        @Json(name = "linkMode") val linkMode: Boolean? = null,
    )

    /**
     * The iat, nbf and exp times are kept as strings, exactly as the payload's JSON gives them; no
     * number parsing happens in this file.
     */
    data class PayloadParams(
        @Json(name = "type") val type: String,
        @Json(name = "chains") val chains: List<String>,
        @Json(name = "domain") val domain: String,
        @Json(name = "aud") val aud: String,
        @Json(name = "nonce") val nonce: String,
        @Json(name = "version") val version: String,
        @Json(name = "iat") val iat: String,
        @Json(name = "nbf") val nbf: String? = null,
        @Json(name = "exp") val exp: String? = null,
        @Json(name = "statement") val statement: String? = null,
        @Json(name = "requestId") val requestId: String? = null,
        @Json(name = "resources") val resources: List<String>? = null,
    )

    data class RelayProtocolOptions(
        @Json(name = "protocol") val protocol: String,
        @Json(name = "data") val data: String? = null,
    )

    /**
     * params is the request's own params kept as raw JSON text, not as a parsed structure.
     */
    data class SessionRequestVO(
        @Json(name = "method") val method: String,
        @Json(name = "params") val params: String,
        @Json(name = "expiryTimestamp") val expiryTimestamp: Long? = null,
    )
}

/**
 * Ignores the Moshi instance because there are no fields to read or write.
 */
class SignParams_PingParamsJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<SignParams.PingParams>() {
    override fun fromJson(reader: JsonReader): SignParams.PingParams {
        // Skips whatever value sits at this position, whether an object, null or anything else, so
        // every input yields a fresh empty instance.
        reader.skipValue()
        return SignParams.PingParams()
    }

    override fun toJson(writer: JsonWriter, value: SignParams.PingParams?) {
        // Always writes {}, even when value is null.
        writer.beginObject().endObject()
    }
}

class SignParams_DeleteParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SignParams.DeleteParams>() {
    /**
     * Int::class.java is the primitive int type, so this adapter throws on a JSON null instead of
     * returning null.
     */
    private val ints = moshi.adapter(Int::class.java)
    private val strings = moshi.adapter(String::class.java)

    override fun fromJson(reader: JsonReader): SignParams.DeleteParams {
        var code: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so for {"code":1,"code":2} the code is
            // 2.
            when (reader.nextName()) {
                "code" -> code = ints.fromJson(reader)
                "message" -> message = strings.fromJson(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // The required checks run after endObject, so {"code":1} consumes the whole object and
        // then fails on the missing message.
        return SignParams.DeleteParams(
            code ?: throw JsonDataException("Required value 'code' missing at ${reader.path}"),
            message ?: throw JsonDataException("Required value 'message' missing at ${reader.path}"),
        )
    }

    override fun toJson(writer: JsonWriter, value: SignParams.DeleteParams?) {
        // Moshi's convention for adapters that are not null-safe: callers that need null must wrap
        // the adapter with nullSafe().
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
            // Any name other than expiry is skipped, so {"expiry":60,"x":1} reads as
            // ExtendParams(60).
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

/** wc_sessionAuthenticate's params, the requester and its metadata and the sign-in payload read in place. */
class SignParams_SessionAuthenticateParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SignParams.SessionAuthenticateParams>() {
    private val strings = moshi.adapter(String::class.java)
    /**
     * This is a primitive long adapter, so "expiryTimestamp": null throws inside it before missing
     * is ever reached.
     */
    private val longs = moshi.adapter(Long::class.java)
    /**
     * The boxed Boolean type gets Moshi's null-safe adapter, so "linkMode": null reads as null.
     */
    private val booleans = moshi.adapter(Boolean::class.javaObjectType)
    /**
     * Moshi's collection adapter is null-safe, so "icons": null becomes null and is then reported
     * as missing.
     */
    private val stringLists = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))

    override fun fromJson(reader: JsonReader): SignParams.SessionAuthenticateParams {
        var requester: SignParams.Requester? = null
        var authPayload: SignParams.PayloadParams? = null
        var expiryTimestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "requester" -> requester = readRequester(reader)
                "authPayload" -> authPayload = readPayload(reader)
                "expiryTimestamp" -> expiryTimestamp = longs.fromJson(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // The three fields may arrive in any order; each is required, and a missing one fails with
        // the reader's path.
        return SignParams.SessionAuthenticateParams(
            requester ?: missing("requester", reader),
            authPayload ?: missing("authPayload", reader),
            expiryTimestamp ?: missing("expiryTimestamp", reader),
        )
    }

    /**
     * Reads the requester object in place; both publicKey and metadata are required.
     */
    private fun readRequester(reader: JsonReader): SignParams.Requester {
        var publicKey: String? = null
        var metadata: SignParams.AppMetaData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "publicKey" -> publicKey = strings.fromJson(reader)
                "metadata" -> metadata = readMetaData(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return SignParams.Requester(publicKey ?: missing("publicKey", reader), metadata ?: missing("metadata", reader))
    }

    private fun readMetaData(reader: JsonReader): SignParams.AppMetaData {
        // name, description and url share one map keyed by their JSON names, so a null value and
        // an absent key both come out null and fail the same way.
        val fields = HashMap<String, String?>()
        var icons: List<String>? = null
        var redirect: SignParams.Redirect? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (val name = reader.nextName()) {
                "name", "description", "url" -> fields[name] = strings.fromJson(reader)
                "icons" -> icons = stringLists.fromJson(reader)
                "redirect" -> redirect = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else readRedirect(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return SignParams.AppMetaData(
            fields["name"] ?: missing("name", reader),
            fields["description"] ?: missing("description", reader),
            fields["url"] ?: missing("url", reader),
            icons ?: missing("icons", reader),
            redirect,
        )
    }

    private fun readRedirect(reader: JsonReader): SignParams.Redirect {
        var native: String? = null
        var universal: String? = null
        var linkMode: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "native" -> native = strings.fromJson(reader)
                "universal" -> universal = strings.fromJson(reader)
                "linkMode" -> linkMode = booleans.fromJson(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Never fails on content: missing keys simply stay null.
        return SignParams.Redirect(native, universal, linkMode)
    }

    private fun readPayload(reader: JsonReader): SignParams.PayloadParams {
        val fields = HashMap<String, String?>()
        var chains: List<String>? = null
        var resources: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // chains and resources are matched before the string set, so their list values never
            // go through the string adapter.
            when (val name = reader.nextName()) {
                "chains" -> chains = stringLists.fromJson(reader)
                "resources" -> resources = stringLists.fromJson(reader)
                in PAYLOAD_STRINGS -> fields[name] = strings.fromJson(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Seven fields are required (type, chains, domain, aud, nonce, version, iat); the other
        // five stay null when absent.
        return SignParams.PayloadParams(
            fields["type"] ?: missing("type", reader),
            chains ?: missing("chains", reader),
            fields["domain"] ?: missing("domain", reader),
            fields["aud"] ?: missing("aud", reader),
            fields["nonce"] ?: missing("nonce", reader),
            fields["version"] ?: missing("version", reader),
            fields["iat"] ?: missing("iat", reader),
            fields["nbf"],
            fields["exp"],
            fields["statement"],
            fields["requestId"],
            resources,
        )
    }

    /**
     * Writes requester, then authPayload, then expiryTimestamp, using the same names the reader
     * accepts, so written output reads back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value: SignParams.SessionAuthenticateParams?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        val requester = value.requester
        val metadata = requester.metadata
        // Opens both the outer object and the requester object; the two endObject calls further
        // down close requester and metadata, not the outer object.
        writer.beginObject().name("requester").beginObject().name("publicKey").value(requester.publicKey)
        writer.name("metadata").beginObject().name("name").value(metadata.name).name("description").value(metadata.description)
            .name("url").value(metadata.url).name("icons")
        stringLists.toJson(writer, metadata.icons)
        // A null redirect is left out entirely. Inside a redirect, null fields go through
        // JsonWriter's null handling, so whether they appear as null depends on the writer's
        // serializeNulls setting.
        metadata.redirect?.let { redirect ->
            writer.name("redirect").beginObject().name("native").value(redirect.native).name("universal").value(redirect.universal)
                .name("linkMode").value(redirect.linkMode).endObject()
        }
        writer.endObject().endObject()
        val payload = value.authPayload
        writer.name("authPayload").beginObject().name("type").value(payload.type).name("chains")
        stringLists.toJson(writer, payload.chains)
        // nbf, exp, statement and requestId may be null and are written the same way as redirect's
        // fields.
        writer.name("domain").value(payload.domain).name("aud").value(payload.aud).name("nonce").value(payload.nonce)
            .name("version").value(payload.version).name("iat").value(payload.iat).name("nbf").value(payload.nbf)
            .name("exp").value(payload.exp).name("statement").value(payload.statement).name("requestId").value(payload.requestId)
            .name("resources")
        if (payload.resources == null) writer.nullValue() else stringLists.toJson(writer, payload.resources)
        // Closes authPayload, writes the expiry, then closes the outer object opened at the start
        // of toJson.
        writer.endObject().name("expiryTimestamp").value(value.expiryTimestamp).endObject()
    }

    /**
     * Returns Nothing, so it can sit on the right of ?: and the built value keeps non-null types.
     */
    private fun missing(name: String, reader: JsonReader): Nothing =
        throw JsonDataException("Required value '$name' missing at ${reader.path}")

    private companion object {
        // The ten payload fields read as plain strings; this set includes the optional ones, which
        // readPayload leaves unchecked.
        val PAYLOAD_STRINGS = setOf("type", "domain", "aud", "nonce", "version", "iat", "nbf", "exp", "statement", "requestId")
    }
}
