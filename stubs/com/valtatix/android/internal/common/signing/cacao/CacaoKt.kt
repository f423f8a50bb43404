// Stand-in for the wallet-connection SDK's CACAO (sign-in message) helpers (not served): the
// resource line form the app's callback group reaches, "- <uri>" as EIP-4361 lists resources.
package com.valtatix.android.internal.common.signing.cacao

object CacaoKt {
    @JvmStatic
    fun a(resource: String): String = "- $resource"
}
