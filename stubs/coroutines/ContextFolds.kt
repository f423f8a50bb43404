// Stands in for kotlinx.coroutines' CoroutineContextKt with the member its Kotlin caller calls
// (ComposeLambdaAdapter kind 1, under the facade name, which stubs/kotlinx/coroutines/
// CoroutineContextKt.kt gives it): `c` is foldCopies' fold step (a copyable element merged with
// or copied for the child context), the library's private foldCopies$lambda$1, reached by
// reflection and handed the same arguments.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

object ContextFolds {
    private val foldStep by lazy {
        Class.forName("kotlinx.coroutines.CoroutineContextKt").getDeclaredMethod(
            "foldCopies\$lambda\$1", Ref.ObjectRef::class.java, Boolean::class.javaPrimitiveType,
            CoroutineContext::class.java, CoroutineContext.Element::class.java,
        ).apply { isAccessible = true }
    }

    @JvmStatic
    fun c(leftover: Ref.ObjectRef<*>, isNewCoroutine: Boolean, result: CoroutineContext, element: CoroutineContext.Element): CoroutineContext =
        foldStep.invoke(null, leftover, isNewCoroutine, result, element) as CoroutineContext
}
