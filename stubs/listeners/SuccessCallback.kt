// A one-argument Kotlin function under the name HttpTransportBackend hands a success to (alias).
package listeners

typealias SuccessCallback = kotlin.jvm.functions.Function1<Any?, Any?>
