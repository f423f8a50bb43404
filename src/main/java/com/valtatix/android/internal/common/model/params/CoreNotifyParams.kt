package com.valtatix.android.internal.common.model.params

import com.squareup.moshi.JsonClass

/** The notify requests' params, each one signed auth string, as the CoreNotifyParams_*JsonAdapter read them. */
object CoreNotifyParams {
    @JsonClass(generateAdapter = true)
    data class SubscribeParams(val subscriptionAuth: String)

    @JsonClass(generateAdapter = true)
    data class MessageParams(val messageAuth: String)

    @JsonClass(generateAdapter = true)
    data class DeleteParams(val deleteAuth: String)

    @JsonClass(generateAdapter = true)
    data class GetNotificationsParams(val auth: String)
}
