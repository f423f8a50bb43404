// Stands in for compose foundation's detectTapAndPress gesture block (TapGestureDetectorKt$detectTapAndPress$2$1,
// package-private in the library) as R8-inlined code builds it: (scope, onPress, onTap, press scope,
// completion). A `suspend AwaitPointerEventScope.() -> Unit` that hands each call on to the library's own
// block (GestureCalls.gestureBlock).
package g1

import kotlin.coroutines.Continuation

class r1_2(scope: Any?, onPress: Any?, onTap: Any?, pressScope: Any?, completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> by GestureCalls.gestureBlock(
        "TapGestureDetectorKt\$detectTapAndPress\$2\$1", scope, onPress, onTap, pressScope, completion)
