// A one-argument Kotlin function under the name HttpTransportBackend casts to (alias).
package conversions

typealias ValueConverter = kotlin.jvm.functions.Function1<Any?, Any?>
