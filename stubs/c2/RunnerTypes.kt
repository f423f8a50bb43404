// The compose runtime's MonotonicFrameClock (f1_2) and the recomposition runner's block (i2_2)
// under their R8 names (Kotlin callers: ChatActionLambda); type aliases.
@file:Suppress("ClassName")

package c2

typealias f1_2 = androidx.compose.runtime.MonotonicFrameClock
typealias i2_2 = suspend kotlinx.coroutines.CoroutineScope.(androidx.compose.runtime.MonotonicFrameClock) -> Unit
