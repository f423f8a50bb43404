package app.messaging.util

import android.net.ConnectivityManager

/**
 * A one-value holder: the connectivity manager a network-state component reads, and the parsed
 * gas field of a dapp transaction (null inside when the field is absent).
 */
class ComponentHolder(@JvmField val delegate: Any?) {
    val connectivityManager: ConnectivityManager? get() = delegate as ConnectivityManager?
}
