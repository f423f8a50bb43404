// Stands in for compose foundation's detectTransformGestures gesture block
// (TransformGestureDetectorKt$detectTransformGestures$2, package-private in the library) as R8 built it:
// (onGesture, completion), its constant panZoomLock (false, the default) dropped. A
// `suspend AwaitPointerEventScope.() -> Unit` that hands each call on to the library's own block
// (GestureCalls.gestureBlock).
package g1

import kotlin.coroutines.Continuation

class y1_2(onGesture: Any?, completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> by GestureCalls.gestureBlock(
        "TransformGestureDetectorKt\$detectTransformGestures\$2", false, onGesture, completion)
