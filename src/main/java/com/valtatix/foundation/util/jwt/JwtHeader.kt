/*
 * Holds a JWT header's alg and typ values, which Moshi reads and writes under those JSON names.
 */
package com.valtatix.foundation.util.jwt

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JwtHeader(
    @Json(name = "alg")
    val algorithm: String,
    @Json(name = "typ")
    val type: String,
) {
    /**
     * Computed once at construction and left out of the JSON.
     */
    @Json(ignore = true)
    val encoded: String = encodeJSON(this)

    companion object {
        val EdDSA: JwtHeader = JwtHeader(algorithm = "EdDSA", type = "JWT")
    }
}
