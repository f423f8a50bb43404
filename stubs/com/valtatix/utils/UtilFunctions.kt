// Stand-ins for the wallet-connection SDK's utility module definitions (not served) in the R8 form
// DispatchingLambda kinds 12 and 13 call: a JSON adapter entry, a member descriptor, then Koin's
// scope and parameters. The SDK's Koin graph is not built here: each throws as Koin does.
package com.valtatix.utils

import app.descriptor2.MemberDescriptor
import org.koin.core.error.NoBeanDefFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** A JSON adapter's entry: the type it adapts. */
class JsonAdapterEntry(val type: Class<*>)

object UtilFunctionsKt {
    @JvmStatic
    fun a(entry: JsonAdapterEntry, scope: Scope, parameters: ParametersHolder): Any? =
        throw NoBeanDefFoundException("json adapter ${entry.type.name}: the wallet-connection SDK's modules are not in this build")

    @JvmStatic
    fun b(descriptor: MemberDescriptor, scope: Scope, parameters: ParametersHolder): Any? =
        throw NoBeanDefFoundException("${descriptor.name}: the wallet-connection SDK's modules are not in this build")

    /** app.callbacks.ComposeContentLambda kind 4: a definition over a captured name and type. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(name: String, type: types.TypeRef, scope: Scope, parameters: ParametersHolder): Any? =
        throw NoBeanDefFoundException("$name: the wallet-connection SDK's modules are not in this build")
}
