// Stand-in for the wallet-connection SDK's sign requests module (file class RequestsModuleKt; the
// SDK is not served here): its Koin definitions in the R8 form ModuleDefinitionFunction calls,
// Koin's scope and parameters. The SDK's Koin graph is not built in this app, so each throws as
// Koin does for a definition it cannot resolve.
@file:JvmName("RequestsModuleKt")

package com.valtatix.sign.di

import org.koin.core.error.NoBeanDefFoundException

@Suppress("UNUSED_PARAMETER")
fun firstRequestDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign requests module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun secondRequestDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign requests module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun thirdRequestDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign requests module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun fourthRequestDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign requests module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun fifthRequestDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign requests module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun sixthRequestDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign requests module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun seventhRequestDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign requests module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun eighthRequestDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign requests module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun ninthRequestDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign requests module: the wallet-connection SDK's modules are not in this build")
