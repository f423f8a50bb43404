package com.valtatix.sign.common.model.vo.clientsync.session

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.valtatix.foundation.network.model.RelayDTO
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams

/**
 * The session's JSON-RPC messages between wallet and dapp that the adapters beside this file read
 * and write: each with its id (a fresh one by default), "2.0" and its method, and its params
 * (wc_sessionAuthenticate too). A session request (wc_sessionRequest) is only handed on here
 * (DelayedSessionTask): no adapter reads or writes it.
 */
sealed class SignRpc {
    @JsonClass(generateAdapter = true)
    data class SessionPing(
        @Json(name = "id") val id: Long = RelayDTO.generateId(),
        @Json(name = "jsonrpc") val jsonrpc: String = RelayDTO.JSON_RPC_VERSION,
        @Json(name = "method") val method: String = "wc_sessionPing",
        @Json(name = "params") val params: SignParams.PingParams,
    ) : SignRpc()

    @JsonClass(generateAdapter = true)
    data class SessionDelete(
        @Json(name = "id") val id: Long = RelayDTO.generateId(),
        @Json(name = "jsonrpc") val jsonrpc: String = RelayDTO.JSON_RPC_VERSION,
        @Json(name = "method") val method: String = "wc_sessionDelete",
        @Json(name = "params") val params: SignParams.DeleteParams,
    ) : SignRpc()

    @JsonClass(generateAdapter = true)
    data class SessionExtend(
        @Json(name = "id") val id: Long = RelayDTO.generateId(),
        @Json(name = "jsonrpc") val jsonrpc: String = RelayDTO.JSON_RPC_VERSION,
        @Json(name = "method") val method: String = "wc_sessionExtend",
        @Json(name = "params") val params: SignParams.ExtendParams,
    ) : SignRpc()

    @JsonClass(generateAdapter = true)
    data class SessionAuthenticate(
        @Json(name = "id") val id: Long = RelayDTO.generateId(),
        @Json(name = "jsonrpc") val jsonrpc: String = RelayDTO.JSON_RPC_VERSION,
        @Json(name = "method") val method: String = "wc_sessionAuthenticate",
        @Json(name = "params") val params: SignParams.SessionAuthenticateParams,
    ) : SignRpc()

    data class SessionRequest(
        @Json(name = "id") val id: Long = RelayDTO.generateId(),
        @Json(name = "jsonrpc") val jsonrpc: String = RelayDTO.JSON_RPC_VERSION,
        @Json(name = "method") val method: String = "wc_sessionRequest",
        @Json(name = "params") val params: SignParams.SessionRequestParams,
    ) : SignRpc()
}
