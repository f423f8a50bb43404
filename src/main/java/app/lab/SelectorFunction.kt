/*
 * Bundles many small one-argument callbacks into one Function1, with kind choosing the branch.
 * Each branch casts receiver to the type it expects, so a wrong type throws ClassCastException.
 * The branches cover list keys, byte-to-hex text, the end of the sync loop, recipient parsing,
 * navigation options and video cleanup. Branches run only for their effects return Unit.
 */
package app.lab

import android.content.pm.ApplicationInfo
import android.net.Uri
import android.widget.VideoView
import androidx.navigation.NavOptionsBuilder
import app.chat.BannedMember
import app.chat.CallDiagLog
import app.chat.ChatRepository
import app.chat.ChatStore
import app.chat.ChatStore2
import app.chat.ChatThread
import app.chat.GroupMember2
import app.chat.TxRecord
import app.layout.BoolHashCombiner
import app.navigation.AppScreens
import app.reflect.KClassMapper
import app.wallet.ui2.OutgoingMedia
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.update

/** 单参数回调，按 kind 分派。 */
class SelectorFunction(private val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(receiver: Any?): Any? = when (kind) {
                    0 -> {
                val q = receiver as PendingEncrypted
                q.event.optString("event_id")
            }

                    1 -> {
                // ts 与 client_id 排除在外
                val k = receiver as String
                // Keeps every key except ts and client_id, so "body" gives true and "ts" gives
                // false.
                k != "ts" && k != "client_id"
            }

                    2 -> {
                // Formats a byte as two lowercase hex digits, unsigned: 10 gives "0a" and -1 gives
                // "ff".
                val it = receiver as Byte
                "%02x".format(it)
            }

                    3 -> {
                // Handles the end of the sync loop and always clears syncing. A null cause or a
                // CancellationException is not logged. Any other error is logged with at most 100
                // characters of its message.
                val e = receiver as Throwable?
                AccountRepository.state.update { it.copy(syncing = false) }
                // 取消不告警；意外结束才记录
                if (e != null && e !is CancellationException) {
                    CallDiagLog.e(
                        "[新协议] 同步循环意外结束：${e.javaClass.simpleName} " +
                            "${e.message?.take(100)}（看门狗会拉起）",
                    )
                }
                Unit
            }

                    4 -> {
                val b = receiver as Byte
                "%02x".format(b)
            }

                    5 -> {
                val id = receiver as String
                AccountRepository.findRoomByAnyId(id)?.roomId
            }

                    6 -> {
            val times = receiver as Map<*, *>
            // The times are logged only when the app's debuggable flag is set. A null appContext
            // counts as not debuggable.
            val debuggable = (AccountRepository.appContext?.applicationInfo?.flags
                ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE != 0
            if (debuggable) CallDiagLog.e(
                "[发送计时] ${times.entries.joinToString(" ") { "${it.key}=${it.value}" }}",
            )
            Unit
        }

                    7 -> {
                // Shows an entry as key=value, so a→3 gives "a=3".
                val (k, v) = receiver as Map.Entry<*, *>
                "$k=$v"
            }

                    8 -> {
                val it = receiver as Byte
                "%02x".format(it)
            }

                    9 -> {
                receiver as AtomicWriteStep
                Unit
            }

                    10 -> {
                val sequence = receiver as Sequence<*>
                sequence.iterator()
            }

                    // True only when receiver is null.
                    11 -> receiver == null

                    12 -> {
                val kClass = receiver as KClass<*>
                KClassMapper.map(kClass)
            }

                    // Text that parseRecipient accepts comes back untouched. Otherwise the trimmed
                    // text is tried in order: as an invite address, then as the addr parameter of
                    // a solulu URI, then as an ethereum: URI cut at '@' and '?', and finally as a
                    // bare address. Null is returned when none of these is valid. For example,
                    // "ethereum:0xabc@1?value=5" yields "0xabc" if that is a valid address.
                    13 -> run {
                var text = receiver as String
                if (ChatRepository.parseRecipient(text) == null) {
                    text = text.trim()
                    ChatStore.parseInviteAddress(text)?.let { return@run it }
                    val uri = Uri.parse(text)
                    if (uri != null && uri.scheme == "solulu") {
                        val addr = uri.getQueryParameter("addr")
                        if (addr != null && AppScreens.isValidAddress(addr)) return@run addr
                    }
                    // EIP-681：ethereum:<地址>@<链>?<参数>
                    if (text.lowercase().startsWith("ethereum:")) {
                        val addr = text.substring("ethereum:".length).substringBefore('@').substringBefore('?')
                        if (AppScreens.isValidAddress(addr)) return@run addr
                    }
                    if (!AppScreens.isValidAddress(text)) return@run null
                }
                text
            }

                    14 -> {
                val e = receiver as NavOptionsBuilder
                // With inclusive set, welcome is popped from the back stack along with the screens
                // above it.
                e.popUpTo("welcome") { inclusive = true }
                Unit
            }

                    15 -> {
                val id = receiver as String
                ChatStore2.setPendingPeer(id)
                Unit
            }

                    16 -> {
                val e = receiver as NavOptionsBuilder
                e.popUpTo("welcome") { inclusive = true }
                Unit
                }

                    17 -> {
                val s = receiver as String
                val t = s.trim()
                // Gives the trimmed text when it is a valid recipient, else null.
                t.takeIf { ChatRepository.isValidRecipient(it) }
            }

                    18 -> {
                val it = receiver as ChatThread
                it.threadId
            }

                    19 -> {
                val it = receiver as TxRecord
                // The key depends on both the hash and the symbol.
                BoolHashCombiner.combine(it.hash, it.symbol)
            }

                    20 -> {
                val it = receiver as ChatThread
                it.threadId
            }

                    21 -> {
                // Adds the out- prefix to the media id, so id 7 gives "out-7".
                val it = receiver as OutgoingMedia
                "out-${it.id}"
            }

                    22 -> {
                val it = receiver as ChatThread
                it.threadId
            }

                    23 -> {
                val it = receiver as VideoView
                // Stops playback on the given VideoView.
                it.stopPlayback()
                Unit
            }

                    24 -> {
                val it = receiver as ChatThread
                it.threadId
            }

                    25 -> {
                val it = receiver as BannedMember
                it.inboxId
            }

                    // Negates the int, so 5 gives -5. Int.MIN_VALUE stays the same because
                    // negating it overflows.
                    26 -> -(receiver as Int)

                    27 -> -(receiver as Int)

                    28 -> {
                val it = receiver as GroupMember2
                it.userId
            }

                    else -> {
                receiver as String
                Unit
            }
                }
}
