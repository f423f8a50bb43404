package com.valtatix.foundation.common.model

/** The id the relay gives a subscription to a topic, which unsubscribing names. */
data class SubscriptionId(val id: String)
