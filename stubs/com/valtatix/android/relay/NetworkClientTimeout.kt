// Stand-in for the wallet-connection SDK's relay client timeout (the SDK is not served): the value
// the network module's relay definition captures (DispatchingLambda kind 3).
package com.valtatix.android.relay

data class NetworkClientTimeout(val timeout: Long, val timeUnit: java.util.concurrent.TimeUnit)
