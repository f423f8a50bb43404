package app.chat

import kotlinx.coroutines.CoroutineScope

/**
 * [RelayTask] mode 1 (the red packet's relay status, seen by [recipient]) as a block for
 * `withContext`, in the form the status cache (PageLoader) builds it.
 */
@Suppress("FunctionName")
fun RelayTask(packetId: String, recipient: String?): suspend CoroutineScope.() -> Any =
    { RelayTask(1, packetId, recipient)() }
