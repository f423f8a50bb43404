// A one-argument Kotlin function under the name HttpTransportBackend casts to (alias).
package handlers

typealias ResultHandler = kotlin.jvm.functions.Function1<Any?, Any?>
