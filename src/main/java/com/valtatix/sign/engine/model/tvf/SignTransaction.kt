package com.valtatix.sign.engine.model.tvf

import com.squareup.moshi.JsonClass

/** A signed transaction's result as SignTransaction_SignatureResultJsonAdapter reads it. */
object SignTransaction {
    @JsonClass(generateAdapter = true)
    data class SignatureResult(val signature: String?, val transactionBytes: String)
}
