// Stands in for foundation text's onPress block of tapPressTextFieldModifier
// (TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1$1, package-private in the library) as
// R8 built it: (scope, pressed-interaction state, interaction source, completion). A
// `suspend (PressGestureScope, Offset) -> Unit` that hands each call on to the library's own block,
// built by reflection.
@file:Suppress("ClassName")

package q1

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class k1_2(scope: CoroutineScope, state: Any?, interaction: Any?, completion: Continuation<*>?) : suspend (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val block = Class.forName(
        "androidx.compose.foundation.text.TextFieldPressGestureFilterKt\$tapPressTextFieldModifier\$1\$2\$1\$1",
    ).declaredConstructors[0].apply { isAccessible = true }
        .newInstance(scope, state, interaction, completion) as Function3<Any?, Any?, Any?, Any?>

    override suspend fun invoke(p1: Any?, p2: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(p1, p2, it) }
    }
}
