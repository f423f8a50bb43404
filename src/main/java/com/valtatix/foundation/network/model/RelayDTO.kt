package com.valtatix.foundation.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.valtatix.foundation.common.model.SubscriptionId
import com.valtatix.foundation.common.model.Topic
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.random.Random

/**
 * The relay's JSON-RPC messages: for each relay method its request (id, jsonrpc, method, params)
 * and its results, an acknowledgement carrying the result or a JSON-RPC error.
 *
 * Most classes take their defaults through Kotlin's synthetic defaults constructor, which the
 * generated adapters reach by reflection. Three adapters call that constructor by its form
 * `(fields..., mask, marker)` directly, so those classes declare no defaults and have the
 * constructor written out instead (a set mask bit takes the default for that field).
 */
sealed class RelayDTO {

    /** A JSON-RPC error object. */
    data class Error(
        @Json(name = "code") val code: Int,
        @Json(name = "message") val message: String,
    )

    sealed class Publish : RelayDTO() {

        @JsonClass(generateAdapter = true)
        data class Request(
            @Json(name = "id") val id: Long,
            @Json(name = "jsonrpc") val jsonrpc: String,
            @Json(name = "method") val method: String,
            @Json(name = "params") val params: Params,
        ) : Publish() {

            /** The defaults constructor: bits 1, 2 and 4 of mask give id, jsonrpc and method their defaults. */
            constructor(
                id: Long,
                jsonrpc: String?,
                method: String?,
                params: Params,
                mask: Int,
                marker: DefaultConstructorMarker?,
            ) : this(
                if (mask and 1 != 0) generateId() else id,
                if (mask and 2 != 0) JSON_RPC_VERSION else jsonrpc!!,
                if (mask and 4 != 0) IRN_PUBLISH else method!!,
                params,
            )

            /** What is published: the message on a topic, kept for ttl seconds, tagged. */
            data class Params(
                @Json(name = "topic") val topic: Topic,
                @Json(name = "message") val message: String,
                @Json(name = "ttl") val ttl: Long,
                @Json(name = "tag") val tag: Int,
            )
        }

        sealed class Result : Publish() {

            @JsonClass(generateAdapter = true)
            data class JsonRpcError(
                @Json(name = "jsonrpc") val jsonrpc: String = JSON_RPC_VERSION,
                @Json(name = "error") val error: Error,
                @Json(name = "id") val id: Long,
            ) : Result()
        }
    }

    sealed class BatchSubscribe : RelayDTO() {

        @JsonClass(generateAdapter = true)
        data class Request(
            @Json(name = "id") val id: Long = generateId(),
            @Json(name = "jsonrpc") val jsonrpc: String = JSON_RPC_VERSION,
            @Json(name = "method") val method: String = IRN_BATCH_SUBSCRIBE,
            @Json(name = "params") val params: Params,
        ) : BatchSubscribe() {

            @JsonClass(generateAdapter = true)
            data class Params(@Json(name = "topics") val topics: List<String>)
        }

        sealed class Result : BatchSubscribe() {

            /** The result lists the subscription ids, one for each topic. */
            @JsonClass(generateAdapter = true)
            data class Acknowledgement(
                @Json(name = "id") val id: Long,
                @Json(name = "jsonrpc") val jsonrpc: String = JSON_RPC_VERSION,
                @Json(name = "result") val result: List<String>,
            ) : Result()

            @JsonClass(generateAdapter = true)
            data class JsonRpcError(
                @Json(name = "jsonrpc") val jsonrpc: String = JSON_RPC_VERSION,
                @Json(name = "error") val error: Error,
                @Json(name = "id") val id: Long,
            ) : Result()
        }
    }

    sealed class ProposeSession : RelayDTO() {

        @JsonClass(generateAdapter = true)
        data class Request(
            @Json(name = "id") val id: Long = generateId(),
            @Json(name = "jsonrpc") val jsonrpc: String = JSON_RPC_VERSION,
            @Json(name = "method") val method: String = WC_PROPOSE_SESSION,
            @Json(name = "params") val params: Params,
        ) : ProposeSession() {

            /**
             * The proposal sent on the pairing topic. No caller reads these fields; they are the
             * proposal's topic and its encrypted message.
             */
            data class Params(
                @Json(name = "pairingTopic") val pairingTopic: Topic,
                @Json(name = "sessionProposal") val sessionProposal: String,
            )
        }

        sealed class Result : ProposeSession() {

            @JsonClass(generateAdapter = true)
            data class Acknowledgement(
                @Json(name = "id") val id: Long,
                @Json(name = "jsonrpc") val jsonrpc: String,
                @Json(name = "result") val result: Boolean,
            ) : Result() {

                /** The defaults constructor: bit 2 of mask gives jsonrpc its default. */
                constructor(
                    id: Long,
                    jsonrpc: String?,
                    result: Boolean,
                    mask: Int,
                    marker: DefaultConstructorMarker?,
                ) : this(id, if (mask and 2 != 0) JSON_RPC_VERSION else jsonrpc!!, result)
            }

            @JsonClass(generateAdapter = true)
            data class JsonRpcError(
                @Json(name = "jsonrpc") val jsonrpc: String,
                @Json(name = "error") val error: Error,
                @Json(name = "id") val id: Long,
            ) : Result() {

                /** The defaults constructor: bit 1 of mask gives jsonrpc its default. */
                constructor(
                    jsonrpc: String?,
                    error: Error,
                    id: Long,
                    mask: Int,
                    marker: DefaultConstructorMarker?,
                ) : this(if (mask and 1 != 0) JSON_RPC_VERSION else jsonrpc!!, error, id)
            }
        }
    }

    sealed class Subscribe : RelayDTO() {

        data class Request(
            @Json(name = "id") val id: Long = generateId(),
            @Json(name = "jsonrpc") val jsonrpc: String = JSON_RPC_VERSION,
            @Json(name = "method") val method: String = IRN_SUBSCRIBE,
            @Json(name = "params") val params: Params,
        ) : Subscribe() {

            @JsonClass(generateAdapter = true)
            data class Params(@Json(name = "topic") val topic: Topic)
        }
    }

    /** A message the relay delivers on a subscription, answered with these results. */
    sealed class Subscription : RelayDTO() {

        sealed class Result : Subscription() {

            @JsonClass(generateAdapter = true)
            data class Acknowledgement(
                @Json(name = "id") val id: Long,
                @Json(name = "jsonrpc") val jsonrpc: String = JSON_RPC_VERSION,
                @Json(name = "result") val result: Boolean,
            ) : Result()

            @JsonClass(generateAdapter = true)
            data class JsonRpcError(
                @Json(name = "jsonrpc") val jsonrpc: String = JSON_RPC_VERSION,
                @Json(name = "error") val error: Error,
                @Json(name = "id") val id: Long,
            ) : Result()
        }
    }

    sealed class Unsubscribe : RelayDTO() {

        data class Request(
            @Json(name = "id") val id: Long = generateId(),
            @Json(name = "jsonrpc") val jsonrpc: String = JSON_RPC_VERSION,
            @Json(name = "method") val method: String = IRN_UNSUBSCRIBE,
            @Json(name = "params") val params: Params,
        ) : Unsubscribe() {

            @JsonClass(generateAdapter = true)
            data class Params(
                @Json(name = "topic") val topic: Topic,
                @Json(name = "id") val subscriptionId: SubscriptionId,
            )
        }

        sealed class Result : Unsubscribe() {

            @JsonClass(generateAdapter = true)
            data class Acknowledgement(
                @Json(name = "id") val id: Long,
                @Json(name = "jsonrpc") val jsonrpc: String = JSON_RPC_VERSION,
                @Json(name = "result") val result: Boolean,
            ) : Result()

            @JsonClass(generateAdapter = true)
            data class JsonRpcError(
                @Json(name = "jsonrpc") val jsonrpc: String = JSON_RPC_VERSION,
                @Json(name = "error") val error: Error,
                @Json(name = "id") val id: Long,
            ) : Result()
        }
    }

    companion object {
        const val JSON_RPC_VERSION: String = "2.0"
        const val IRN_PUBLISH: String = "irn_publish"
        const val IRN_SUBSCRIBE: String = "irn_subscribe"
        const val IRN_BATCH_SUBSCRIBE: String = "irn_batchSubscribe"
        const val IRN_UNSUBSCRIBE: String = "irn_unsubscribe"
        const val WC_PROPOSE_SESSION: String = "wc_proposeSession"

        /** A request id: the time in milliseconds with three random digits after it. */
        fun generateId(): Long = System.currentTimeMillis() * 1000 + Random.nextInt(1000)
    }
}
