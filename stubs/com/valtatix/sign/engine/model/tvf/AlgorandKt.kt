// Stand-in for the wallet-connection SDK's Algorand transaction helpers (file class AlgorandKt; not
// served): the byte-to-hex lambda of its hex joins (`{ "%02x".format(it) }`), which R8 lifted out
// as a static `a`, as the app's R8 Function1 group (app.mapping.ArgMapper kind 17) calls it.
package com.valtatix.sign.engine.model.tvf

object AlgorandKt {
    @JvmStatic
    fun a(byte: Byte): String = "%02x".format(byte)
}
