package data

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-out of the chat account's other devices in the launched-block form (arity, completion)
 * the device list's revoke (`ChatActionCoroutine` 4) builds: [chat.RevokeDevicesTask].
 */
fun RevokeTask(arity: Int, completion: Continuation<*>?): suspend (CoroutineScope) -> Unit =
    chat.RevokeDevicesTask(arity, completion)
