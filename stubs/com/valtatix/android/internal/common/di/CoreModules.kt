// Stand-ins for Koin definitions of the wallet-connection SDK's core modules (file classes
// CoreCryptoModuleKt, CoreNetworkModuleKt, CorePairingModuleKt; DispatchingLambda kinds 3-5 too; the SDK is not served here), in the R8 form
// app.signing.DetailsComposable kinds 1 and 2 call: the module's two captured strings, then Koin's
// scope and parameters. The SDK's Koin graph is not built in this app (WalletKit's stand-in holds
// its sessions itself), so no definition has a value to give: each throws as Koin does for a
// definition it cannot resolve. Nothing in the tree builds those two kinds, nor app.signing.
// ModuleContent kinds 3 and 4 (CoreNetworkModuleKt k and j: one captured string, Koin's scope as
// its R8 name `as`.a_2, and parameters).
package com.valtatix.android.internal.common.di

import com.valtatix.android.pairing.client.PairingInterface
import com.valtatix.android.pairing.handler.PairingControllerInterface
import com.valtatix.android.relay.NetworkClientTimeout
import org.koin.core.error.NoBeanDefFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CoreCryptoModuleKt {
    @JvmStatic
    fun e(first: String, second: String, scope: Scope, parameters: ParametersHolder): Any? =
        throw NoBeanDefFoundException("core crypto module ($first, $second): the wallet-connection SDK's modules are not in this build")
}

object CoreNetworkModuleKt {
    /** The relay client's definition with its timeout (DispatchingLambda kind 3). */
    @JvmStatic
    fun g(timeout: NetworkClientTimeout, scope: Scope, parameters: ParametersHolder): Any? =
        throw NoBeanDefFoundException("core network module ($timeout): the wallet-connection SDK's modules are not in this build")

    @JvmStatic
    fun m(first: String, second: String, scope: Scope, parameters: ParametersHolder): Any? =
        throw NoBeanDefFoundException("core network module ($first, $second): the wallet-connection SDK's modules are not in this build")

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun k(name: String, scope: `as`.a_2, parameters: wr.a_2): Any? =
        throw NoBeanDefFoundException("core network module ($name): the wallet-connection SDK's modules are not in this build")

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun j(name: String, scope: `as`.a_2, parameters: wr.a_2): Any? =
        throw NoBeanDefFoundException("core network module ($name): the wallet-connection SDK's modules are not in this build")
}

/** The pairing module's two definitions (DispatchingLambda kinds 4 and 5), as the others. */
object CorePairingModuleKt {
    @JvmStatic
    fun a(pairing: PairingInterface, scope: Scope, parameters: ParametersHolder): Any? =
        throw NoBeanDefFoundException("core pairing module: the wallet-connection SDK's modules are not in this build")

    @JvmStatic
    fun b(controller: PairingControllerInterface, scope: Scope, parameters: ParametersHolder): Any? =
        throw NoBeanDefFoundException("core pairing controller: the wallet-connection SDK's modules are not in this build")
}
