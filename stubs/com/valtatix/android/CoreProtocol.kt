// Stand-in for the wallet-connection SDK's CoreProtocol (not served): the Koin definition with the
// app's metadata that DispatchingLambda kind 6 calls in its R8 form. The SDK's Koin graph is not
// built in this app, so it throws as Koin does for a definition it cannot resolve.
package com.valtatix.android

import org.koin.core.error.NoBeanDefFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CoreProtocol {
    @JvmStatic
    fun a(metaData: Core.Model.AppMetaData, scope: Scope, parameters: ParametersHolder): Any? =
        throw NoBeanDefFoundException("core protocol (${metaData.name}): the wallet-connection SDK's modules are not in this build")
}
