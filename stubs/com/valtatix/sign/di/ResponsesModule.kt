// Stand-in for the wallet-connection SDK's sign responses module (file class ResponsesModuleKt; the
// SDK is not served here): its Koin definitions in the R8 form ModuleDefinitionFunction calls,
// Koin's scope and parameters. The SDK's Koin graph is not built in this app, so each throws as
// Koin does for a definition it cannot resolve.
@file:JvmName("ResponsesModuleKt")

package com.valtatix.sign.di

import org.koin.core.error.NoBeanDefFoundException

@Suppress("UNUSED_PARAMETER")
fun firstResponseDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign responses module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun secondResponseDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign responses module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun thirdResponseDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign responses module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun fourthResponseDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign responses module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun fifthResponseDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign responses module: the wallet-connection SDK's modules are not in this build")
