package com.valtatix.sign.engine.model.tvf

import com.squareup.moshi.JsonClass

/** The Cosmos public key as CosmosSignDirect_PubKeyJsonAdapter reads it. */
object CosmosSignDirect {
    @JsonClass(generateAdapter = true)
    data class PubKey(val type: String, val value: String)
}
