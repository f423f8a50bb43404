// Stand-in for the wallet-connection SDK's sign engine module (file class EngineModuleKt; the SDK
// is not served here): its Koin definitions in the R8 form ModuleDefinitionFunction calls, Koin's
// scope and parameters. The SDK's Koin graph is not built in this app, so each throws as Koin does
// for a definition it cannot resolve.
@file:JvmName("EngineModuleKt")

package com.valtatix.sign.di

import org.koin.core.error.NoBeanDefFoundException

@Suppress("UNUSED_PARAMETER")
fun firstEngineDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign engine module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun secondEngineDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign engine module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun thirdEngineDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign engine module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun fourthEngineDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign engine module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun fifthEngineDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign engine module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun sixthEngineDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign engine module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun seventhEngineDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign engine module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun eighthEngineDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign engine module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun ninthEngineDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign engine module: the wallet-connection SDK's modules are not in this build")

@Suppress("UNUSED_PARAMETER")
fun tenthEngineDefinition(scope: `as`.a_2, parameters: wr.a_2): Any =
    throw NoBeanDefFoundException("sign engine module: the wallet-connection SDK's modules are not in this build")
