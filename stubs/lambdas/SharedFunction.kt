// A one-argument Kotlin function under the name HttpTransportBackend casts to (alias).
package lambdas

typealias SharedFunction = kotlin.jvm.functions.Function1<Any?, Any?>
