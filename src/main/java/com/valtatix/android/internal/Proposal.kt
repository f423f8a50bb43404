/*
 * Models a proposal as three required string lists (chains, methods, events) plus an optional list
 * of extensions that carry the same three lists; Moshi generates the JSON adapters for both
 * classes.
 */
package com.valtatix.android.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Proposal(
    @Json(name = "chains") val chains: List<String>,
    @Json(name = "methods") val methods: List<String>,
    @Json(name = "events") val events: List<String>,
    @Json(name = "extension") val extensions: List<Extension>?
) {
    @JsonClass(generateAdapter = true)
    data class Extension(
        @Json(name = "chains") val chains: List<String>,
        @Json(name = "methods") val methods: List<String>,
        @Json(name = "events") val events: List<String>
    )
}
