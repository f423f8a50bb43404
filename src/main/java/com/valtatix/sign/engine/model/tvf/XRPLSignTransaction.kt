package com.valtatix.sign.engine.model.tvf

import com.squareup.moshi.JsonClass

/** The XRPL amount object as XRPLSignTransaction_TakerPaysJsonAdapter reads it. */
object XRPLSignTransaction {
    @JsonClass(generateAdapter = true)
    data class TakerPays(val currency: String?, val issuer: String?, val value: String?)
}
