package chat

import app.chat.BackgroundTask
import app.chat.StoreTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The emergency revoke of the other chat devices (job 23) in the launched-block form
 * `RedPacketSendAction` builds (arity, completion): [StoreTask] kind 11.
 */
@Suppress("UNUSED_PARAMETER")
fun RevokeDevicesTask(arity: Int, completion: Continuation<*>?): suspend (CoroutineScope) -> Unit = StoreTask()

/** The unlink of the wallet address, `RevokeAddressTask(arity, 13, completion)`: [BackgroundTask] case 13. */
internal typealias RevokeAddressTask = BackgroundTask
