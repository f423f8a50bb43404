/*
 * Immutable record of one topic message: both text forms, publish time and optional attestation.
 */
package com.valtatix.android.internal.common.json_rpc.domain.relay

import com.valtatix.foundation.common.model.Topic

internal data class Subscription(
    val decryptedMessage: String,
    val encryptedMessage: String,
    val topic: Topic,
    val publishedAt: Long,
    val attestation: String?
)
