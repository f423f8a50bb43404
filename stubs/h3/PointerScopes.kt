// Compose UI's pointer input under its R8 names (StoreTask, RoomSyncTask, ChatActionLambda,
// WalletActionJob): y_2 PointerInputScope, k0_2 SuspendingPointerInputModifierNodeImpl (type
// aliases); M0 hands on to its awaitPointerEventScope.
@file:Suppress("ClassName")

package h3

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

typealias y_2 = androidx.compose.ui.input.pointer.PointerInputScope
internal typealias k0_2 = androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl

@Suppress("UNCHECKED_CAST")
internal suspend fun <R> k0_2.M0(block: Any?): R = awaitPointerEventScope(block as suspend AwaitPointerEventScope.() -> R)
