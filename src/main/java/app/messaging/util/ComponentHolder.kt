package app.messaging.util

import android.net.ConnectivityManager

/** Holds the connectivity manager a network-state component reads. */
class ComponentHolder(@JvmField val connectivityManager: ConnectivityManager?)
