// Stands in for compose foundation's detectTapGestures gesture block (TapGestureDetectorKt$detectTapGestures$2$1,
// package-private in the library) as R8-inlined code builds it: (scope, onPress, onLongPress, onDoubleTap,
// onTap, press scope, completion). A `suspend AwaitPointerEventScope.() -> Unit` that hands each call on to
// the library's own block (GestureCalls.gestureBlock).
package g1

import kotlin.coroutines.Continuation

class v1(
    scope: Any?, onPress: Any?, onLongPress: Any?, onDoubleTap: Any?, onTap: Any?, pressScope: Any?,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> by GestureCalls.gestureBlock(
    "TapGestureDetectorKt\$detectTapGestures\$2\$1", scope, onPress, onLongPress, onDoubleTap, onTap, pressScope, completion)
