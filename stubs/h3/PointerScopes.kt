// Compose UI's pointer input under its R8 names (StoreTask, RoomSyncTask, ChatActionLambda,
// WalletActionJob): y_2 PointerInputScope, k0_2 SuspendingPointerInputModifierNodeImpl (type
// aliases; its M0, awaitPointerEventScope, in app/chat/PointerCalls.kt).
@file:Suppress("ClassName")

package h3

typealias y_2 = androidx.compose.ui.input.pointer.PointerInputScope
internal typealias k0_2 = androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
