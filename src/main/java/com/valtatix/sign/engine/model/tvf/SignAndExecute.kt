package com.valtatix.sign.engine.model.tvf

import com.squareup.moshi.JsonClass

/** The parts of a sign-and-execute result that have adapters here (SignAndExecute_*JsonAdapter). */
object SignAndExecute {
    @JsonClass(generateAdapter = true)
    data class ObjectChange(
        val type: String?,
        val object_id: String?,
        val owner: String?,
        val version: Long?,
    )

    @JsonClass(generateAdapter = true)
    data class Status(val status: String?)
}
