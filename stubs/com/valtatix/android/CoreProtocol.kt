// Stand-in for the wallet-connection SDK's CoreProtocol (not served): the Koin definition with the
// app's metadata that DispatchingLambda kind 6 calls in its R8 form, and the two with a captured
// string (i, h) that app.signing.ModuleContent kinds 9 and 10 call, the three over this protocol
// (d, f, g) that app.ui.prompt.CoreProtocolCallLambda calls and the one with a captured flag (j)
// that app.ui.prompt.SwitchableContentLambda kind 0 calls. The SDK's Koin graph is not
// built in this app, so each throws as Koin does for a definition it cannot resolve. b
// (app.signing.CallbackDispatcher kind 24) hands a call's failure to the caller's onError as the
// SDK's error model.
package com.valtatix.android

import org.koin.core.error.NoBeanDefFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CoreProtocol {
    @JvmStatic
    fun a(metaData: Core.Model.AppMetaData, scope: Scope, parameters: ParametersHolder): Any? =
        throw NoBeanDefFoundException("core protocol (${metaData.name}): the wallet-connection SDK's modules are not in this build")

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(name: String, scope: `as`.a_2, parameters: wr.a_2): Any? =
        throw NoBeanDefFoundException("core protocol ($name): the wallet-connection SDK's modules are not in this build")

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(name: String, scope: `as`.a_2, parameters: wr.a_2): Any? =
        throw NoBeanDefFoundException("core protocol ($name): the wallet-connection SDK's modules are not in this build")

    /** app.callbacks.ComposeContentLambda kind 3: a definition over the relay connection and this protocol. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(relay: com.valtatix.android.relay.RelayConnectionInterface, protocol: CoreProtocol, scope: Scope, parameters: ParametersHolder): Any? =
        throw NoBeanDefFoundException("core protocol: the wallet-connection SDK's modules are not in this build")

    /** app.ui.prompt.CoreProtocolCallLambda kinds 0, 1 and 2: definitions over this protocol. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(protocol: CoreProtocol, scope: scopes.ScopeNode, parameters: resolution.ResolveContext): Any? =
        throw NoBeanDefFoundException("core protocol: the wallet-connection SDK's modules are not in this build")

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(protocol: CoreProtocol, scope: scopes.ScopeNode, parameters: resolution.ResolveContext): Any? =
        throw NoBeanDefFoundException("core protocol: the wallet-connection SDK's modules are not in this build")

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(protocol: CoreProtocol, scope: scopes.ScopeNode, parameters: resolution.ResolveContext): Any? =
        throw NoBeanDefFoundException("core protocol: the wallet-connection SDK's modules are not in this build")

    /** app.ui.prompt.SwitchableContentLambda kind 0: a definition with a captured flag. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun j(flag: Boolean, scope: scopes.ScopeNode, parameters: resolution.ResolveContext): Any? =
        throw NoBeanDefFoundException("core protocol ($flag): the wallet-connection SDK's modules are not in this build")

    @JvmStatic
    fun b(onError: (Any?) -> Any?, error: Throwable): Any? = handOn(onError, Core.Model.Error(error))
}
