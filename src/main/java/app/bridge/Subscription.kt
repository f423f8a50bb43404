package app.bridge

/**
 * The relay's received message ([com.valtatix.android.internal.common.json_rpc.domain.relay.
 * Subscription]) under the name the app's R8 Function1 group (ArgMapper kind 16, a callback that
 * ignores it) casts it to.
 */
internal typealias Subscription = com.valtatix.android.internal.common.json_rpc.domain.relay.Subscription
