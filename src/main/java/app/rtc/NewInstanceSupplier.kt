package app.rtc

import app.util.HttpClients
import dn.b0_2
import okhttp3.OkHttpClient

object NewInstanceSupplier : () -> b0_2 {
    /**
     * Returns a fresh b0_2 on every call; no instance is shared. It sends through the servers
     * setting ([HttpClients.toHosts]) as the app's other clients do.
     */
    override fun invoke(): b0_2 = OkHttpClient.Builder().addInterceptor(HttpClients.toHosts).build() as b0_2
}
