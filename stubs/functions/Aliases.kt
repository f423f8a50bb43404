// Stand-ins for kotlin.jvm.functions types under the readable names the Kotlin files use: plain
// type aliases, so a value of one of them is the real Kotlin function it names.
package functions

typealias Action = kotlin.jvm.functions.Function0<Any?>
typealias Callback = kotlin.jvm.functions.Function1<Any?, Any?>
typealias Mapper = kotlin.jvm.functions.Function1<Any?, Any?>
typealias ColumnContentFunction = kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
typealias ComposableQuad = kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any>
typealias SuspendFunction2Namespace = kotlin.Function<Any?>
typealias SuspendFunction2Temp = kotlin.Function<Any?>
